package unnamed;

/**
 * Callback handed a background thread's state.
 */
public interface StateCallback {
}
