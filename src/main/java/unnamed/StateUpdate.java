package unnamed;

/**
 * A change of player state to apply.
 */
public interface StateUpdate {
}
