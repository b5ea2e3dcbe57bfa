package app.analytics.forward;

import java.util.HashSet;

public final class EventForwarder {
    public final n7.a_2.a_3 listener;
    public final HashSet allowedEvents;

    /**
     * Assigns allowedEvents before registering a listener on the source, so an event arriving at
     * once finds the set.
     */
    public EventForwarder(x5.a_2 eventSource, s7.b_2 eventListener) {

        this.listener = eventListener;
        this.allowedEvents = new HashSet<>();
        eventSource.a(new ForwardingEventListener(this));
    }
}
