package unnamed;

/**
 * An action posted to run later on a handler.
 */
public final class PostedAction {
    public final Runnable action;

    public PostedAction(Runnable action) {
        this.action = action;
    }

    public static void perform(PostedAction posted) {
        posted.action.run();
    }
}
