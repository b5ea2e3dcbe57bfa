/*
 * Immutable record of one two-character conversation: names, genders and images for each side, its
 * ordered message lines and its quiz questions.
 */
package com.tortator.conversation.speaking.talk.practise.model.chatsInfo

import androidx.annotation.Keep

@Keep
data class Conversation(
    val character1_gender: String,
    val character1_image: String,
    val character1_name: String,
    val character2_gender: String,
    val character2_image: String,
    val character2_name: String,
    val conversation_detail: List<ConversationDetail>,
    val id: Int,
    val image: String,
    val quiz: List<Quiz>,
    val sub_title: String,
    val title: String
)
