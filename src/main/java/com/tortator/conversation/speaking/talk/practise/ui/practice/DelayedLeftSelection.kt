package com.tortator.conversation.speaking.talk.practise.ui.practice

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the partner dialog launches when the user picks the left character: it runs
 * [PracticeFragment.delayedLeftSelection].
 */
class DelayedLeftSelection(val fragment: PracticeFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is not used. The body calls delayedLeftSelection with the fragment itself as its
     * argument.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.delayedLeftSelection(fragment) }.startCoroutineUninterceptedOrReturn(continuation)
}
