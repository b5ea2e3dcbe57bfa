/*
 * Continues conversation generation after an API key fetch. invoke takes the fetched text, stores
 * the combined key on the fragment and in SharedPreferences, sends the conversation request and
 * starts observing its result through observeResult. onApiKeyFetchFailed instead hides the loading
 * view and shows a toast. GenerateConversationAction creates this handler with the prompt and
 * dialog binding and passes it to fetchApiKey.
 */
package app.topics.ui;

import android.content.SharedPreferences;

import com.tortator.conversation.speaking.talk.practise.api.ApiKeyFetchFailedListener;

import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.AiConversationRequest;
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.Message;
import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import databinding.DialogBinding;

import c.a_2;

import app.conversation.viewmodel.ConversationViewModel;
import app.util.ViewUtils;

import kotlin.Unit;

public final class ApiKeyFetchedHandler extends Lambda implements Function1, ApiKeyFetchFailedListener {
    public final DialogBinding binding;
    public final String prompt;
    public final AllTopicsFragment fragment;

    public ApiKeyFetchedHandler(AllTopicsFragment fragment, String prompt, DialogBinding dialogBinding) {
        super(1);
        this.fragment = fragment;
        this.prompt = prompt;
        this.binding = dialogBinding;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        // Once this flag is set, GenerateConversationAction sends later requests directly instead
        // of fetching the key again.
        this.fragment.apiKeyFetched = true;
        // The fetched part is appended to the stored key
        this.fragment.apiKey = this.fragment.apiKey + it;
        SharedPreferences prefs = this.fragment.prefs;
        // The key is persisted only when prefs and its editor exist; the request below is sent
        // either way.
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                edit.putString("openAiApiKey", this.fragment.apiKey);
                edit.putBoolean("isApiKeyFetched", true);
                edit.apply();
            }
        }
        ConversationViewModel conversationViewModel = this.fragment.viewModel;
        if (conversationViewModel != null) {
            // The request holds a single user message containing the prompt, and the model name is
            // fixed here.
            conversationViewModel.getAiConversation(this.fragment.apiKey,
                    new AiConversationRequest(a_2.P(new Message(this.prompt, "user")), "gpt-3.5-turbo"));
        }
        AllTopicsFragment fragment = this.fragment;
        DialogBinding dialogBinding = this.binding;
        // Names and topic come from the input texts, while the genders come from each gender
        // view's content description rather than its text.
        AllTopicsFragment.observeResult(fragment, dialogBinding.firstNameInput.getText().toString(), dialogBinding.secondNameInput.getText().toString(),
                dialogBinding.firstGenderView.getContentDescription().toString(), dialogBinding.secondGenderView.getContentDescription().toString(),
                dialogBinding.topicInput.getText().toString());
        return Unit.INSTANCE;
    }

    @Override
    public final void onApiKeyFetchFailed() {
        this.fragment.hideLoading();
        ViewUtils.showToast(0, this.fragment,
                "Failed to generate conversation, check your internet connection or try again");
    }
}
