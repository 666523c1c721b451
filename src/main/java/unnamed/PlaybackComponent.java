package unnamed;

/**
 * A part of the player that state updates are applied to.
 */
public interface PlaybackComponent {
}
