package com.tortator.conversation.speaking.talk.practise.ui.recording

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the partner dialog launches when the user picks the left character on the record
 * tab: it runs [RecordingFragment.selectLeftPartner].
 */
class SelectLeftPartnerCoroutine(val fragment: RecordingFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is not used. Unlike the practice tab's versions, selectLeftPartner takes no
     * argument here.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.selectLeftPartner() }.startCoroutineUninterceptedOrReturn(continuation)
}
