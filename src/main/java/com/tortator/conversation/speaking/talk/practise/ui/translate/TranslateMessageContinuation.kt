/*
 * Runs one translation request for a message of TranslateFragment and writes the joined answer
 * back into that message. The class itself is the coroutine block: invoke(scope, continuation)
 * starts the suspending invoke() with the given continuation and returns either its result or the
 * suspended marker. The answer text builds up in the shared resultRef and is stored into
 * fragment.translationMessages at messageIndex with the default flag, and the list is then redrawn
 * on the UI thread. A thrown request or a null body shows the unable_to_find_the_translation toast
 * instead.
 */
package com.tortator.conversation.speaking.talk.practise.ui.translate

import com.tortator.conversation.speaking.talk.practise.R
import com.tortator.conversation.speaking.talk.practise.api.RetrofitInstance
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import y9.i_2

class TranslateMessageContinuation(val fragment: TranslateFragment, val text: String, val resultRef: Ref.ObjectRef<String>, val messageIndex: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form TranslateCoroutine launches: the block of a coroutine in the fragment's scope. */
    constructor(fragment: TranslateFragment, text: String, resultRef: Ref.ObjectRef<String>, messageIndex: Int, completion: Continuation<*>?) :
        this(fragment, text, resultRef, messageIndex)

    /**
     * Starts the body without a dispatcher hop, so it runs on the caller's thread until its first
     * suspension.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        // A network failure (offline, timeout) gets the same toast as an empty answer.
        val response = try { RetrofitInstance.api.getTranslatedText(
            tl = fragment.targetLanguage,
            q = text
        ) } catch (e: Exception) {
            fragment.activity?.runOnUiThread { fragment.showToast(R.string.unable_to_find_the_translation) }
            return
        }

        // The body's first element is a list of segments, and each segment's first element is a
        // piece of text; for example, [["Hola, ",…],["mundo,",…]] appends "Hola, mundo," to
        // resultRef.
        if (response.body() != null) {
                (response.body() as List<*>).let {
                    (it[0] as List<*>).forEach { item ->
                        resultRef.element += (item as List<*>)[0]
                    }
                    var result = resultRef.element
                    try {
                        // A result ending in a comma goes through i_2.E0 and gets a period
                        // appended; if that throws, the plain joined text is kept.
                        if (result.endsWith(",")) {
                            result = "${i_2.E0(result)}."
                        }
                    } catch (e: Exception) {
                        result = resultRef.element
                    }

                    // The message is changed in place off the UI thread, and only the redraw is
                    // posted to it; with no attached activity, nothing is redrawn.
                    fragment.translationMessages[messageIndex].text = result
                    fragment.translationMessages[messageIndex].icon = fragment.defaultFlagRes
                    fragment.activity?.runOnUiThread {
                        fragment.updateRecyclerView()
                    }
                }
            } else {
                fragment.requireActivity()
                    .runOnUiThread { fragment.showToast(R.string.unable_to_find_the_translation) }
            }
    }
}
