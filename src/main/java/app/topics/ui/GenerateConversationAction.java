/*
 * Validates the generate-conversation dialog and, when every field passes, dismisses the dialog
 * and starts the AI request. Fields are checked in a fixed order (topic, first name, second name,
 * first gender, second gender), and only the first failure gets an error before invoke returns. If
 * a key was already fetched, the request is sent and observed at once. Otherwise the loading view
 * is shown and the key is fetched, and ApiKeyFetchedHandler then sends the request.
 */
package app.topics.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.api.RemoteConfigHelper;
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.AiConversationRequest;
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.Message;
import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

import app.conversation.viewmodel.ConversationViewModel;

import c.a_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.DialogBinding;

import y9.h_2;

public final class GenerateConversationAction extends Lambda implements Function0 {
    public final DialogBinding binding;
    public final AllTopicsFragment fragment;

    public GenerateConversationAction(DialogBinding binding, AllTopicsFragment fragment) {
        super(0);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean check = false;
        // Both topic conditions must hold; for example, the two-character topic "ab" fails the
        // length check and gets the topic error at the end.
        if (!(h_2.D0(binding.topicInput.getText().toString()).toString().length() == 0)
                && binding.topicInput.getText().toString().length() >= 3) {
            String firstNameError = AllTopicsFragment.validateName(fragment, binding.firstNameInput.getText().toString());
            String secondNameError = AllTopicsFragment.validateName(fragment, binding.secondNameInput.getText().toString());
            // validateName signals success by returning the string "No Error", and any other
            // string is shown as that field's error.
            if (!Intrinsics.areEqual(firstNameError, "No Error")) {
                binding.firstNameInput.setError(firstNameError);
            } else if (!Intrinsics.areEqual(secondNameError, "No Error")) {
                binding.secondNameInput.setError(secondNameError);
            } else {
                // check is reused with two meanings: here true means the first gender is empty,
                // while in the else branch it starts false and true then means the second gender
                // is present.
                if (binding.firstGenderView.getText().toString().length() == 0) {
                    check = true;
                }
                if (check) {
                    binding.firstGenderView.setError("Both genders are required");
                } else {
                    TextView textView = binding.secondGenderView;
                    if (textView.getText().toString().length() != 0) {
                        check = true;
                    }
                    if (check) {
                        // Built from the raw input texts, so any spaces around the names or topic
                        // end up in the prompt.
                        String prompt = "make a conversation between " + binding.firstNameInput.getText() + " and "
                                + binding.secondNameInput.getText() + " talking about " + binding.topicInput.getText() + ".";

                        Dialog dialog = fragment.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // apiKeyFetched is set by ApiKeyFetchedHandler, and once it is true,
                        // requests skip the key fetch.
                        if (fragment.apiKeyFetched) {
                            ConversationViewModel conversationViewModel = fragment.viewModel;
                            if (conversationViewModel != null) {
                                conversationViewModel.getAiConversation(fragment.apiKey,
                                        new AiConversationRequest(a_2.P(new Message(prompt, "user")), "gpt-3.5-turbo"));
                            }
                            // The gender views supply their content description here, while the
                            // presence check above used their text.
                            AllTopicsFragment.observeResult(fragment, binding.firstNameInput.getText().toString(), binding.secondNameInput.getText().toString(),
                                    binding.firstGenderView.getContentDescription().toString(), binding.secondGenderView.getContentDescription().toString(),
                                    binding.topicInput.getText().toString());
                        } else {
                            // Loading is shown before the fetch, and ApiKeyFetchedHandler's
                            // failure path hides it again.
                            AllTopicsFragment.showLoading(fragment);
                            RemoteConfigHelper remoteConfigHelper = fragment.remoteConfigHelper;
                            if (remoteConfigHelper != null) {
                                remoteConfigHelper.fetchApiKey(new ApiKeyFetchedHandler(fragment, prompt, binding));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    textView.setError("Both genders are required");
                }
            }
            return Unit.INSTANCE;
        }
        binding.topicInput.setError("Enter a suitable topic");
        return Unit.INSTANCE;
    }
}
