package unnamed;

/**
 * The app-wide lifecycle: counts of resumed and started activities, and whether the app-wide
 * pause and stop have been sent through its registry.
 */
public final class AppLifecycleOwner {
    public final EventRegistry registry = new EventRegistry();
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent;
    public boolean stopSent;
}
