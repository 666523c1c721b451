package unnamed;

/**
 * The extra session object the compat token carries beside the framework token.
 */
public final class ExtraSession {
    public final MediaSessionControllerImpl controller;

    public ExtraSession(MediaSessionControllerImpl controller) {
        this.controller = controller;
    }
}
