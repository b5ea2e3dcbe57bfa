/*
 * Saves the selected conversation under a name the user types when the save dialog's button is
 * clicked. The name is trimmed and must have at least three characters; otherwise the field shows
 * an error and the dialog stays open. On each valid click the activity's conversations list is
 * reloaded from its ChatDao, and a name that matches a stored title blocks the save with a toast.
 * A free name closes the dialog and builds a new Chat from AppState.selectedConversation and
 * categoryIconName. That Chat is inserted, AppState.isMicEnabled is cleared and the app navigates
 * up.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;

import java.util.List;

import app.chats.dao.ChatDao;
import app.util.AppState;
import app.util.ViewUtils;
import databinding.SaveConversationDialogBinding;
import entity.Chat;
import navigation.NavHosts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveConversationClickListener
        implements View.OnClickListener {
    public final SaveConversationDialogBinding binding;
    public final MainActivity activity;
    public final Dialog dialog;

    public SaveConversationClickListener(SaveConversationDialogBinding binding, MainActivity mainActivity, Dialog dialog) {
        this.binding = binding;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SaveConversationDialogBinding $this$apply = this.binding;
        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        EditText editText = $this$apply.nameInput;
        // Trimming strips outer whitespace before the length test. So "  ab  " becomes "ab",
        // length 2, and is rejected, while " abc " is saved as "abc".
        String fileName = StringsKt.trim(editText.getText().toString()).toString();
        if (fileName.length() != 0 && fileName.length() >= 3) {
            ChatDao chatDao = this$0.conversationDao;
            // The list is overwritten on every valid click. With no DAO it becomes null, and the
            // duplicate scan below is skipped.
            this$0.conversations = chatDao != null ? chatDao.loadAiChats() : null;
            // With nothing selected, the dialog just closes and nothing is stored.
            if (AppState.selectedConversation == null) {
                dialog.dismiss();
            } else {
                Iterable iterable = this$0.conversations;
                if (iterable != null) {
                    for (Object item : iterable) {
                        // The match is exact and case-sensitive on the trimmed name, so "Chat" and
                        // "chat" do not clash. areEqual also copes with a null title.
                        if (Intrinsics.areEqual(((Chat) item).title, fileName)) {
                            ViewUtils.showToast(this$0,
                                    "AI Conversation with this name already exists in saved conversations.",
                                    0);
                            return;
                        }
                    }
                }
                // The dialog closes only once the name is free, so a clashing name shows a toast
                // with the dialog and its input still there.
                dialog.dismiss();
                // selectedConversation is read again from AppState here. If it is null at this
                // point, the dialog is already closed but no toast, insert or navigation follows.
                Conversation conversation = AppState.selectedConversation;
                if (conversation != null) {
                    ViewUtils.showToast(this$0, "Conversation added to saved items",
                            -1);
                    int conversationId = conversation.getId();
                    String c1Name = conversation.getCharacter1_name();
                    String c2Name = conversation.getCharacter2_name();
                    String c1Gender = conversation.getCharacter1_gender();
                    String c2Gender = conversation.getCharacter2_gender();
                    String subTitle = conversation.getSub_title();
                    List<ConversationDetail> conversationDetail = conversation.getConversation_detail();
                    String selectedIconName = AppState.categoryIconName;
                    List<Quiz> quizList = conversation.getQuiz();
                    String c1Img = conversation.getCharacter1_image();
                    String c2Img = conversation.getCharacter2_image();
                    // The typed name is passed alongside the conversation's own fields and the
                    // current AppState.categoryIconName.
                    Chat chat = new Chat(
                            conversationId, c1Name, c2Name,
                            c1Gender, c2Gender, c1Img, c2Img,
                            subTitle, fileName, conversationDetail, quizList,
                            selectedIconName, true);
                    ChatDao chatDao1 = this$0.conversationDao;
                    if (chatDao1 != null) {
                        // The insert is skipped when the activity has no DAO.
                        chatDao1.insertChat(chat);
                    }
                    AppState.isMicEnabled = false;
                    NavHosts.controllerOf(this$0).navigateUp();
                }
            }
        } else {
            editText.setError("Enter a suitable name");
        }
    }
}
