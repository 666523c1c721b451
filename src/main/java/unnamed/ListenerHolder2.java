package unnamed;

/**
 * Holds an event and hands it to a HolderListener.
 */
public final class ListenerHolder2 {
    public final Object event;

    public ListenerHolder2(Object event) {
        this.event = event;
    }

    public void dispatch(HolderListener listener) {
        listener.onEvent(event);
    }
}
