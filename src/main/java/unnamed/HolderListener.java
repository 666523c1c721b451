package unnamed;

/**
 * Hears the event an EventHolder dispatches.
 */
public interface HolderListener {
    void onEvent(Object event);
}
