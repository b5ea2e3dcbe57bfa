package com.tortator.conversation.speaking.talk.practise.model.aiconversation.request

import androidx.annotation.Keep

/**
 * Kept so the body goes out as the chat-completion keys messages and model.
 */
@Keep
data class AiConversationRequest(
    val messages: List<Message>,
    val model: String
)

/**
 * One prompt message: content first, then its role ("user").
 */
@Keep
data class Message(
    val content: String,
    val role: String
)
