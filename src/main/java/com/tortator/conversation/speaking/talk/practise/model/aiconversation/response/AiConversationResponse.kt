package com.tortator.conversation.speaking.talk.practise.model.aiconversation.response

import androidx.annotation.Keep

/**
 * Kept so the chat-completion keys bind by name; only choices[0].message.content is read.
 */
@Keep
data class AiConversationResponse(
    val choices: List<Choice>,
    val id: String?,
    val model: String?
)

/**
 * finish_reason keeps the JSON key's spelling, so it binds by name as is.
 */
@Keep
data class Choice(
    val index: Int,
    val message: Message,
    val finish_reason: String?
)

/**
 * Not the request Message: role comes first here, and only content is read.
 */
@Keep
data class Message(
    val role: String,
    val content: String
)
