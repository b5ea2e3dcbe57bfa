/*
 * Mutable data holder pairing a translation text with an integer icon.
 */
package com.tortator.conversation.speaking.talk.practise.model.translation

import androidx.annotation.Keep

@Keep
data class TranslationMessage(
    var text: String,
    var icon: Int
)
