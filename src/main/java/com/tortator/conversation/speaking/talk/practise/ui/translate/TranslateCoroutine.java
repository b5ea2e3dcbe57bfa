/*
 * A no-argument function object that, when invoked, starts the translation of one message. It
 * builds a cleaned copy of the message text and an empty result holder, then passes both to
 * CloseUtils.launch as a TranslateMessageContinuation, together with the fragment's lifecycle
 * scope, the main dispatcher, the fragment itself and the list position.
 */
package com.tortator.conversation.speaking.talk.practise.ui.translate;

import com.tortator.conversation.speaking.talk.practise.model.translation.TranslationMessage;

import common.CloseUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Dispatchers;


public final class TranslateCoroutine extends Lambda implements Function0 {
    public final TranslationMessage message;
    public final TranslateFragment fragment;
    public final int position;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ref.ObjectRef is a mutable box handed to the continuation, and it starts as the empty
        // string rather than null.
        Ref.ObjectRef<String> translatedText = new Ref.ObjectRef<>();
        translatedText.element = "";
        // Every period becomes a comma, so "Hi. Bye." turns into "Hi, Bye,".
        String cleanText = message.getText().replace(".", ",");

        CloseUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), new TranslateMessageContinuation(fragment, cleanText, translatedText, position, null));

        return Unit.INSTANCE;
    }

    public TranslateCoroutine(TranslationMessage translationMessage, TranslateFragment fragment, int position) {
        super(0);
        this.message = translationMessage;
        this.fragment = fragment;
        this.position = position;
    }
}
