/*
 * Four-option quiz question with an answer string; conversation_id is text, unlike Conversation's
 * Int id.
 */
package com.tortator.conversation.speaking.talk.practise.model.chatsInfo

import androidx.annotation.Keep

@Keep
data class Quiz(
    val answer: String,
    val conversation_id: String,
    val id: Int,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val question: String
)
