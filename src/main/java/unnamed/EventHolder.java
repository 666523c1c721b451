package unnamed;

/**
 * Holds an event and hands it to a HolderListener.
 */
public final class EventHolder {
    public final Object event;

    public EventHolder(Object event) {
        this.event = event;
    }

    public void dispatch(HolderListener listener) {
        listener.onEvent(event);
    }
}
