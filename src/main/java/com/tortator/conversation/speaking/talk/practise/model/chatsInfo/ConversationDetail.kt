/*
 * One conversation message, tagged with its speaking character and an id.
 */
package com.tortator.conversation.speaking.talk.practise.model.chatsInfo

import androidx.annotation.Keep

@Keep
data class ConversationDetail(
    val character: String,
    val id: Int,
    val message: String
)
