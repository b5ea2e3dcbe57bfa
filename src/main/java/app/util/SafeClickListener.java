/*
 * Throttles clicks: a click is passed to the wrapped listener, with the stored view, only when at
 * least 1200 ms have passed since the last accepted click recorded in the shared time holder.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class SafeClickListener implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final long delayMillis;
    public final View.OnClickListener listener;
    public final View view;

    public SafeClickListener(LongRef longRef, View.OnClickListener recordingControlClickListener, View materialCardView) {
        this.lastClickTime = longRef;
        long j = 1200;
        this.delayMillis = j;
        this.listener = recordingControlClickListener;
        this.view = materialCardView;
    }

    public final void onClick(View view) {
        LongRef longRef = this.lastClickTime;
        Intrinsics.checkNotNullParameter(longRef, "$lastClickTime");
        View.OnClickListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$this_safeClick");
        // Example: with the last accepted click at 10,000 ms, a click at 10,800 gives 800 and is
        // dropped, while one at 11,300 gives 1,300, passes and moves the mark. Listeners that
        // share one holder throttle together.
        if (SystemClock.elapsedRealtime() - longRef.element >= this.delayMillis) {
            longRef.element = SystemClock.elapsedRealtime();
            listener.onClick(view2);
        }
    }
}
