package com.tortator.conversation.speaking.talk.practise.ui.practice

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the partner dialog launches when the user picks the right character: it runs
 * [PracticeFragment.delayedRightSelection].
 */
class DelayedRightSelection(val fragment: PracticeFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is not used. The body calls delayedRightSelection with the fragment itself as its
     * argument.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.delayedRightSelection(fragment) }.startCoroutineUninterceptedOrReturn(continuation)
}
