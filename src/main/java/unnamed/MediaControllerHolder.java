package unnamed;

/** The connection to the browser service, once there is one. */
public final class MediaControllerHolder {
}
