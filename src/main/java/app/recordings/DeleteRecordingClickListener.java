/*
 * Handles a click that deletes one saved recording: it removes the file from storage, drops the
 * matching entries from the fragment's recordings and durations lists, pushes both lists into the
 * adapter, and reports the outcome in a snackbar. The delete dialog is dismissed afterwards
 * whatever the outcome.
 */
package app.recordings;

import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.savedrecordings.SavedRecordingsFragment;

import java.io.File;

import databinding.FragmentSavedRecordingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteRecordingClickListener implements View.OnClickListener {

    public final SavedRecordingsFragment fragment;
    public final File recording;
    public final int position;

    @Override
    public final void onClick(View it) {
        SavedRecordingsFragment fragment = this.fragment;
        File recording = this.recording;
        int position = this.position;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(recording, "$recording");

        try {
            File file = new File(recording.getAbsolutePath());
            if (file.exists()) {
                file.delete();
                // recordings loses an entry by object and durations by index, so the two lists
                // stay aligned only while position is still the recording's index.
                fragment.recordings.remove(recording);
                fragment.durations.remove(position);
                SavedRecordingsAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.updateRecordings(fragment.recordings, fragment.durations);
                }

                app.util.ViewUtils.showSnackbar(-1, fragment, "Recording Deleted");
                // When the last recording is gone, the empty-state image is shown and the main
                // content hidden.
                if (fragment.recordings.size() == 0) {
                    FragmentSavedRecordingsBinding binding = fragment.getBinding();
                    binding.noRecordingsImage.setVisibility(View.VISIBLE);
                    binding.mainContent.setVisibility(View.INVISIBLE);
                }
            } else {
                app.util.ViewUtils.showSnackbar(-1, fragment, "Failed to delete recording");
            }
        } catch (Exception e) {
            app.util.ViewUtils.showSnackbar(-1, fragment, "Failed to delete recording");
        }

        if (this.fragment.deleteDialog != null) {
            this.fragment.deleteDialog.dismiss();
        }

    }

    public DeleteRecordingClickListener(SavedRecordingsFragment fragment, File recording, int position) {
        this.fragment = fragment;
        this.recording = recording;
        this.position = position;
    }

}
