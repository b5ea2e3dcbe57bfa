/*
 * Receives events from a source and forwards only those whose name is in the owning
 * EventForwarder's allowedEvents set. Each forwarded event becomes a Bundle with the reported name
 * under "events", sent to the owner's listener with code 2.
 */
package app.analytics.forward;

import android.os.Bundle;

import java.util.HashSet;

public final class ForwardingEventListener implements x5.a_2.a_3 {
    public final EventForwarder owner;

    @Override
    public final void a(long timestamp, Bundle params, String origin, String name) {
        EventForwarder ef = owner;

        // While allowedEvents is empty, every event is dropped here.
        if (!ef.allowedEvents.contains(name)) {
            return;
        }

        Bundle bundle = new Bundle();

        HashSet excludedNames = EventNameFilter.excludedNames;
        String nameToReport = EventNameFilter.N(name, EventNameFilter.E, EventNameFilter.C);
        // A null lookup result falls back to the raw event name, so a name is always reported.
        if (nameToReport == null) {
            nameToReport = name;
        }

        bundle.putString("events", nameToReport);

        ((s7.b_2) ef.listener).a(2, bundle);
    }

    public ForwardingEventListener(EventForwarder eventForwarder) {
        this.owner = eventForwarder;
    }
}
