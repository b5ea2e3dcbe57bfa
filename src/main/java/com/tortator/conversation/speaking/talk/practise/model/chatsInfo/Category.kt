/*
 * Immutable category grouping a list of conversations with id, image, priority and text fields.
 */
package com.tortator.conversation.speaking.talk.practise.model.chatsInfo

import androidx.annotation.Keep

@Keep
data class Category(
    val conversations: List<Conversation>,
    val id: Int,
    val image: String,
    val priority: String,
    val sub_title: String,
    val title: String,
    val type: String
)
