package unnamed;

/** A media browser that a ConnectionCallbackRegistry reports its connection to. */
public interface MediaBrowserConnector {
}
