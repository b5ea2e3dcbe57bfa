/*
 * Handles the recording screen's controls, selected by mode. Mode 0 toggles the conversation
 * recording: it asks for a partner side if none is set, stops and offers saving while recording,
 * and otherwise starts a timer, a microphone recorder and playback from message 0. Any other mode
 * confirms the save dialog. Premium users save directly. Other users see the no-attempts dialog at
 * 20 or more used attempts, or else the attempts-count dialog, whose continue button saves.
 */
package app.speech.recording;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaRecorder;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

import databinding.AttemptsCountDialogBinding;
import databinding.NoAttemptsDialogBinding;
import app.dialogs.DialogDismissFlagListener;
import app.dialogs.DialogShowFlagListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class RecordingControlClickListener implements View.OnClickListener {

    public final int mode;
    public final RecordingFragment fragment;

    public RecordingControlClickListener(RecordingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Starts or stops the conversation recording
                if (Intrinsics.areEqual(fragment.selectedSide, "none")) {
                    // The side "none" means no partner has been chosen yet, so neither recording
                    // nor playback starts.
                    fragment.showSelectPartnerDialog();
                } else if (fragment.isRecording) {
                    // Stopping follows the same order as the end of playback in PlaybackRunnable:
                    // hide the timer, stop the recorder, then show the save dialog.
                    fragment.hideRecordingTimer();
                    fragment.stopRecording();
                    fragment.showSaveDialog();

                    if (fragment.tts != null) {
                        fragment.tts.stop();
                    }
                    fragment.resetRecordingState();
                    // Both flags are cleared last, so the next click takes the start branch.
                    fragment.isSpeaking = false;
                    fragment.isRecording = false;

                } else {

                    // This is set before the recorder starts; the check on the user's first turn
                    // below relies on it, and the catch block clears it.
                    fragment.isSpeaking = true;

                    fragment.getBinding().recordingTimer.setVisibility(View.VISIBLE);
                    // Each start uses a new counter starting at 0; TimerTickRunnable increments
                    // before displaying, so the first value shown is 00:01.
                    final Ref.IntRef timer = new Ref.IntRef();
                    if (fragment.handler != null) {
                        // The tick runs at once and then reposts itself every second for as long
                        // as the fragment's handler exists.
                        fragment.handler.postDelayed(new TimerTickRunnable(timer, fragment), 0);
                    }

                    // The partner choice is locked while recording; stopRecording unlocks it.
                    fragment.getBinding().charactersLayout.setClickable(false);
                    // The screen is kept on for the whole recording; only the failure path below
                    // clears this flag.
                    fragment.requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    // MediaRecorder needs this order: audio source, then output format, output
                    // file and encoder, and only then prepare and start.
                    MediaRecorder mediaRecorder = new MediaRecorder();
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    // Every recording writes to the same fixed file in the cache directory, so it
                    // replaces the previous take.
                    mediaRecorder.setOutputFile(fragment.requireContext().getCacheDir() + "/conversationRecording.3gp");
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

                    // On failure the recorder is released, the screen-on flag is cleared, the
                    // timer and the partner choice are given back, and the conversation does not
                    // start playing.
                    try {
                        mediaRecorder.prepare();
                        mediaRecorder.start();
                        // The recorder is stored on the fragment only after start succeeds.
                        fragment.mediaRecorder = mediaRecorder;
                    } catch (IOException | RuntimeException e) {
                        mediaRecorder.release();
                        fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        fragment.hideRecordingTimer();
                        fragment.getBinding().charactersLayout.setClickable(true);
                        fragment.isSpeaking = false;
                        ViewUtils.showMessage(0, fragment, "Failed to start recording, try again");
                        // Breaking here leaves isRecording false, so the next click tries to start
                        // again.
                        break;
                    }

                    // Any speech still playing is stopped before the conversation restarts at
                    // message 0.
                    if (fragment.tts != null) {
                        fragment.tts.stop();
                    }

                    // Index 0 is the first message; PlaybackRunnable increments it after each
                    // line.
                    fragment.recordedSeconds = 0;

                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new HighlightLineRunnable(fragment));
                    }

                    // isSpeaking was set true above, so this reduces to the side check: with
                    // "left" the user owns index 0 and gets the prompt and silent delay.
                    if (fragment.isSpeaking && Intrinsics.areEqual(fragment.selectedSide, "left")) {
                        fragment.getBinding().speakNowDialog.setVisibility(View.VISIBLE);
                        fragment.isPremiumChecked = true;
                        fragment.playSilentDelay(fragment.messages.get(fragment.recordedSeconds).text);
                    } else {
                        if (fragment.tts != null) {
                            // Both the spoken text and the utterance id come from message 0, since
                            // the index was just reset.
                            fragment.tts.speak(fragment.messages.get(0).text, TextToSpeech.QUEUE_FLUSH, null, fragment.messages.get(fragment.recordedSeconds).text);
                        }
                    }

                    // This is set only after the recorder and playback have started, so a failed
                    // start never marks the fragment as recording.
                    fragment.isRecording = true;

                }
                break;
            default:
                // Saves the recording for premium users, otherwise shows the attempts dialogs
                if (fragment.isAdded()) {
                    // While the fragment is detached, the only action is dismissing the save
                    // dialog, at the end of this method.
                    if (fragment.isPremium) {
                        fragment.saveRecording();
                        int attempts = fragment.translationAttempts;
                        if (attempts < 20 && !fragment.isPremium) {
                            fragment.translationAttempts = attempts + 1;
                            if (fragment.prefsEditor != null) {
                                fragment.prefsEditor.putInt("translationAttempts", fragment.translationAttempts);
                                fragment.prefsEditor.apply();
                            }
                        }
                        ViewUtils.showMessage(-1, fragment, "Recording Saved");
                        if (fragment.saveDialog != null) {
                            fragment.saveDialog.dismiss();
                        }
                        fragment.openCollections();
                    } else if (fragment.translationAttempts >= 20) {
                        // 20 is the free-attempt limit, and the same literal is checked in
                        // RecordingDialogClickListener; at or above it, saving is refused and the
                        // no-attempts dialog appears.
                        if (fragment.saveDialog != null) {
                            fragment.saveDialog.dismiss();
                        }
                        if (fragment.isAdded()) {
                            // Any dialog already showing is dismissed before its reference is
                            // replaced, so two never stack.
                            if (fragment.noAttemptsDialog != null && fragment.noAttemptsDialog.isShowing()) {
                                fragment.noAttemptsDialog.dismiss();
                            }
                            fragment.noAttemptsDialog = new Dialog(fragment.requireContext());
                            // Each getValue on the Lazy returns the same binding, so the views
                            // configured below belong to the layout set as content.
                            Lazy bindingLazy = c.a_2.O(new NoAttemptsDialogBindingProvider(fragment));
                            Dialog dialog = fragment.noAttemptsDialog;
                            if (dialog != null) {
                                dialog.setContentView(((NoAttemptsDialogBinding) bindingLazy.getValue()).root);
                                dialog.setCancelable(true);
                                dialog.setOnShowListener(new DialogShowFlagListener(3));
                                dialog.setOnDismissListener(new DialogDismissFlagListener(3));
                            }
                            NoAttemptsDialogBinding binding = (NoAttemptsDialogBinding) bindingLazy.getValue();
                            ImageView icon = binding.dialogIcon;
                            int iconRes;
                            if (Intrinsics.areEqual("recording", "recording")) {
                                iconRes = R.drawable.no_recording_attempts_dialog_icon;
                            } else {
                                iconRes = R.drawable.no_practice_attempts_dialog_icon;
                            }
                            ViewUtils.setImage(icon, iconRes);
                            // Mode 1 dismisses this dialog and opens the premium screen.
                            binding.premiumButton.setOnClickListener(new RecordingDialogClickListener(fragment, 1));
                            ColorDrawable background = new ColorDrawable(0);
                            // The transparent background is inset by 10 pixels on each side, which
                            // leaves a margin around the full-width dialog.
                            InsetDrawable insetBackground = new InsetDrawable(background, 10);
                            Dialog shownDialog = fragment.noAttemptsDialog;
                            if (shownDialog != null) {
                                // The window is configured after show(): its width matches the
                                // parent, its height wraps the content, and the inset drawable
                                // replaces the plain transparent background set just before.
                                shownDialog.show();
                                Window window = shownDialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                    window.setBackgroundDrawable(insetBackground);
                                }
                            }
                        }
                    } else {
                        if (fragment.saveDialog != null) {
                            fragment.saveDialog.dismiss();
                        }
                        if (fragment.isAdded()) {
                            // The count is turned into a string and parsed back below; for
                            // example, 7 used attempts shows 13 remaining out of 20.
                            String usedAttempts = String.valueOf(fragment.translationAttempts);
                            if (fragment.premiumDialog != null && fragment.premiumDialog.isShowing()) {
                                fragment.premiumDialog.dismiss();
                            }
                            fragment.premiumDialog = new Dialog(fragment.requireContext());
                            Lazy bindingLazy = c.a_2.O(new AttemptsBindingProvider(fragment));
                            Dialog dialog = fragment.premiumDialog;
                            if (dialog != null) {
                                dialog.setContentView(((AttemptsCountDialogBinding) bindingLazy.getValue()).root);
                                dialog.setCancelable(true);
                                dialog.setOnShowListener(new DialogShowFlagListener(4));
                                dialog.setOnDismissListener(new DialogDismissFlagListener(4));
                            }
                            AttemptsCountDialogBinding binding = (AttemptsCountDialogBinding) bindingLazy.getValue();
                            // Continue uses mode 2, which saves and counts one attempt; the
                            // premium button uses RecordingMenuClickListener mode 2, which
                            // dismisses this dialog and opens the premium screen.
                            binding.continueButton.setOnClickListener(new RecordingDialogClickListener(fragment, 2));
                            RecordingMenuClickListener closeListener = new RecordingMenuClickListener(fragment, 2);
                            binding.premiumButton.setOnClickListener(closeListener);
                            binding.remainingAttempts.setText(String.valueOf(20 - Integer.parseInt(usedAttempts)));
                            binding.totalAttempts.setText("20");
                            binding.attemptsMessage.setText("You have used " + usedAttempts + " free recording attempts out of 20.");
                            ColorDrawable background = new ColorDrawable(0);
                            InsetDrawable insetBackground = new InsetDrawable(background, 10);
                            Dialog shownDialog = fragment.premiumDialog;
                            if (shownDialog != null) {
                                shownDialog.show();
                                Window window = shownDialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                    window.setBackgroundDrawable(insetBackground);
                                }
                            }
                        }
                    }
                } else {
                    // A detached fragment cannot show new dialogs, so only the save dialog is
                    // closed.
                    if (fragment.saveDialog != null) {
                        fragment.saveDialog.dismiss();
                    }
                }
                break;
        }
    }
}
