package unnamed;

/**
 * Lifecycle events sent app-wide.
 */
public enum LifecycleEvent {
    ON_PAUSE,
    ON_STOP
}
