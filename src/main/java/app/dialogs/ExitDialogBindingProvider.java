/*
 * Builds an ExitDialogBinding for a MainActivity on each invoke by inflating the exit_dialog
 * layout and checking its required children one by one. Five ids must be present, but only the
 * root and the no and yes ImageViews go into the binding. If any id is absent, invoke throws a
 * NullPointerException naming the first missing one.
 */
package app.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;

import androidx.viewbinding.ViewBindings;
import databinding.ExitDialogBinding;
import functions.NoArgFunction;
import runtime.BaseLambda;

public final class ExitDialogBindingProvider extends BaseLambda
        implements NoArgFunction {
    public final MainActivity activity;

    public ExitDialogBindingProvider(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        View inflate = this.activity.getLayoutInflater()
                .inflate(R.layout.exit_dialog, null, false);
        // missingId moves forward just before each lookup, so when the chain stops it holds the id
        // that failed. For example, with dialog_icon and heading present but no_btn absent, the
        // message names no_btn.
        int missingId = R.id.dialog_icon;
        if (ViewBindings.findChildViewById(inflate, R.id.dialog_icon) != null) {
            missingId = R.id.heading;
            if (ViewBindings.findChildViewById(inflate, R.id.heading) != null) {
                missingId = R.id.no_btn;
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.no_btn);
                if (imageView != null) {
                    missingId = R.id.sub_title;
                    if (ViewBindings.findChildViewById(inflate, R.id.sub_title) != null) {
                        missingId = R.id.yes_btn;
                        ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.yes_btn);
                        if (imageView2 != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type fails here with ClassCastException.
                            return new ExitDialogBinding(
                                    (ConstraintLayout) inflate,
                                    imageView, imageView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " +
                        inflate.getResources().getResourceName(missingId));
    }
}
