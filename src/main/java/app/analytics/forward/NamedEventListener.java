/*
 * Passes source events to the owning EventSubscriber's sink as code 3, with a Bundle holding the
 * name, the timestamp and the original params. Events with a null origin or a name in
 * EventNameFilter.excludedNames are dropped.
 */
package app.analytics.forward;

import android.os.Bundle;

public final class NamedEventListener implements x5.a_2.a_3 {
    public final EventSubscriber owner;

    @Override
    public final void a(long timestampInMillis, Bundle bundle, String origin, String name) {
        EventSubscriber eventSubscriber = owner;
        // The origin check runs before the name filter, and nothing is sent in either case.
        if (origin == null) {
            return;
        }

        if (EventNameFilter.excludedNames.contains(name)) {
            return;
        }

        Bundle fwdBundle = new Bundle();
        fwdBundle.putString("name", name);
        fwdBundle.putLong("timestampInMillis", timestampInMillis);
        fwdBundle.putBundle("params", bundle);

        ((s7.b_2) eventSubscriber.sink).a(3, fwdBundle);
    }

    public NamedEventListener(EventSubscriber eventSubscriber) {
        this.owner = eventSubscriber;
    }
}
