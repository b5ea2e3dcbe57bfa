/*
 * Top-level result holding a category list plus a success flag.
 */
package com.tortator.conversation.speaking.talk.practise.model.chatsInfo

import androidx.annotation.Keep

@Keep
data class ChatsInfo(
    val list: List<Category>,
    val success: Boolean
)
