package app.analytics.forward;

import java.util.HashSet;

public final class EventForwarder {
    public final n7.a_2.a_3 listener;
    public final HashSet allowedEvents;

    /**
     * Registers a listener on the source before allowedEvents is assigned, so an event arriving in
     * between would find the set null.
     */
    public EventForwarder(x5.a_2 eventSource, s7.b_2 eventListener) {

        this.listener = eventListener;
        eventSource.a(new ForwardingEventListener(this));
        this.allowedEvents = new HashSet<>();
    }
}
