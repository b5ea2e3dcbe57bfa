/*
 * Registers a NamedEventListener on the event source, which hands events to the sink stored here.
 */
package app.analytics.forward;

public final class EventSubscriber {
    public final n7.a_2.a_3 sink;

    public EventSubscriber(x5.a_2 eventSource, s7.b_2 eventListener) {
        this.sink = eventListener;
        eventSource.a(new NamedEventListener(this));
    }
}
