/*
 * Reacts to each state of the AI conversation request for AllTopicsFragment. Loading shows the
 * loading view, and Error or a Success with no value hides it and shows a toast. A Success with a
 * response turns the first choice's message content into alternating lines for the two speakers,
 * picks avatars, stores the result as the selected conversation in AppState and navigates to the
 * conversation screen. On Error and on a handled response, the view model's aiConversationLiveData
 * is replaced with a new, empty MutableLiveData.
 */
package app.topics.ui;

import androidx.lifecycle.MutableLiveData;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.response.AiConversationResponse;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

import app.conversation.viewmodel.ConversationViewModel;
import app.util.AppState;
import app.util.Resource;
import app.util.ViewUtils;

import c.a_2;

import java.util.Collections;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import y9.h_2;

public final class ConversationResultHandler extends Lambda implements Function1 {
    public final AllTopicsFragment fragment;
    public final String firstGender;
    public final String firstName;
    public final String secondGender;
    public final String secondName;
    public final String topic;

    /**
     * The genders come before the names in the argument order, so callers must pass them in that
     * order.
     */
    public ConversationResultHandler(AllTopicsFragment fragment, String firstGender, String secondGender,
                                     String firstName, String secondName, String topic) {
        super(1);
        this.fragment = fragment;
        this.firstGender = firstGender;
        this.secondGender = secondGender;
        this.firstName = firstName;
        this.secondName = secondName;
        this.topic = topic;
    }

    @Override
    public final Object invoke(Object p1) {
        Resource resource = (Resource) p1;
        AllTopicsFragment fragment = this.fragment;
        boolean isLoading = resource instanceof Resource.Loading;
        if (isLoading) {
            AllTopicsFragment.showLoading(fragment);
        } else if (resource instanceof Resource.Error) {
            fragment.hideLoading();
            ViewUtils.showToast(0, fragment,
                    "Failed to generate conversation, check your internet connection or try again");
            ConversationViewModel conversationViewModel = fragment.viewModel;
            if (conversationViewModel != null) {
                // A new, empty MutableLiveData replaces the one holding this error, so whatever
                // reads the field next does not see the old result.
                conversationViewModel.aiConversationLiveData = new MutableLiveData<>();
            }
        } else if (resource instanceof Resource.Success) {
            Object aiConversation = resource.value;
            if (aiConversation != null) {
                AiConversationResponse aiConversationResponse = (AiConversationResponse) aiConversation;
                Iterable lines = h_2.B0(aiConversationResponse.getChoices().get(0).getMessage().getContent(), new String[]{"\n"});
                // Entries that are empty or only whitespace after trim are skipped, so blank lines
                // do not count as a speaker turn.
                ArrayList nonBlankLines = new ArrayList();
                for (Object line : lines)
                    if (!((String) line).trim().isEmpty()) {
                        nonBlankLines.add(line);
                    }
                // The copy is edited in place by index below, which leaves nonBlankLines
                // unchanged.
                ArrayList tempArray = new ArrayList(nonBlankLines);
                int size = tempArray.size();
                // Drop the speaker prefix ("Name: ") from each line
                for (int i = 0; i < size; i++) {
                    // The index from x0 plus 2 must not exceed the line length before z0 is
                    // applied with that same offset.
                    if (h_2.t0((CharSequence) tempArray.get(i), ":", false) && h_2.x0((CharSequence) tempArray.get(i), ":", 0, false, 6) + 2 <= ((String) tempArray.get(i)).length()) {
                        tempArray.set(i, h_2.z0((String) tempArray.get(i), h_2.x0((CharSequence) tempArray.get(i), ":", 0, false, 6) + 2).toString());
                    }
                }

                // Give both speakers different avatars, also when they share a gender
                boolean firstIsFemale = Intrinsics.areEqual(firstGender, "Female");
                String maleIcon = "https://media.example/wp-content/uploads/2023/03/maleicon1.png";
                String firstAvatar = maleIcon;
                String secondAvatar = maleIcon;
                if (firstIsFemale) {
                    firstAvatar = "https://media.example/wp-content/uploads/2023/03/femaleicon1.png";
                }
                // Traces: Female/Female gives female icons 1 and 2, and Male/Male gives male icons
                // 1 and 2. Male/Female gives male 1 and female 1, while Female/Male gives female 1
                // and male 1 because secondAvatar keeps its male-icon-1 default.
                if (Intrinsics.areEqual(secondGender, "Female")) {
                    secondAvatar = Intrinsics.areEqual(firstAvatar, "https://media.example/wp-content/uploads/2023/03/femaleicon1.png")
                            ? "https://media.example/wp-content/uploads/2023/03/femaleicon2.png" : "https://media.example/wp-content/uploads/2023/03/femaleicon1.png";
                } else if (Intrinsics.areEqual(firstAvatar, "https://media.example/wp-content/uploads/2023/03/maleicon1.png")) {
                    secondAvatar = "https://media.example/wp-content/uploads/2023/03/maleicon2.png";
                }
                List avatars = a_2.Q(new String[]{firstAvatar, secondAvatar});
                String firstIcon = (String) avatars.get(0);
                String secondIcon = (String) avatars.get(1);
                // Narrowing the millisecond clock to int keeps only its low 32 bits, so the value
                // can be negative.
                int timestamp = (int) System.currentTimeMillis();
                ArrayList<ConversationDetail> details = new ArrayList<>();
                // Speakers alternate line by line, the first name opening
                for (int index = 0; index < tempArray.size(); index = index + 1) {
                    // Example: five lines go first, second, first, second, first; the speaker is
                    // chosen by position, not by any name in the line.
                    details.add(new ConversationDetail(index % 2 == 0 ? firstName : secondName, 0, (String) tempArray.get(index)));
                }

                List defaultList = Collections.emptyList();
                final Conversation conversation = new Conversation(firstGender, firstIcon, firstName, secondGender, secondIcon, secondName, details, timestamp, "",
                        defaultList, topic, topic);
                // The conversation and the flags below are stored in static AppState fields before
                // navigating.
                AppState.selectedConversation = conversation;
                AppState.isAiConversation = true;
                // A freshly generated conversation is not saved yet: leaving it offers to save it.
                AppState.conversationStarted = true;
                AppState.conversationUpdated = true;
                // Cleared for each newly generated conversation.
                ConversationFragment.interstitialShown = false;
                ConversationViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    viewModel.aiConversationLiveData = new MutableLiveData<>();
                }
                // Navigation runs after the LiveData swap, and the return right after it skips the
                // failure toast below.
                ViewUtils.navigate(R.id.action_allTopicsFragment_to_conversationFragment, fragment);
                return Unit.INSTANCE;
            }
            // Reached only for a Success whose value is null.
            fragment.hideLoading();
            ViewUtils.showToast(0, fragment,
                    "Failed to generate conversation, check your internet connection or try again");
        }
        return Unit.INSTANCE;
    }
}
