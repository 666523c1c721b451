package unnamed;

/**
 * Hears the event a ListenerHolder2 dispatches.
 */
public interface HolderListener {
    void onEvent(Object event);
}
