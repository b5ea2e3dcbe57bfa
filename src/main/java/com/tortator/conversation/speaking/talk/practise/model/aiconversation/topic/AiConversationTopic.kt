/*
 * Immutable holder pairing a title with an integer icon value.
 */
package com.tortator.conversation.speaking.talk.practise.model.aiconversation.topic

import androidx.annotation.Keep

@Keep
data class AiConversationTopic(
    val title: String,
    val icon: Int,
)
