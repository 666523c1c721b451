package unnamed;

import java.util.HashMap;

/** A media browser's subscriptions, by media id. */
public final class SubscriptionMap extends HashMap<String, Object> {
    public SubscriptionMap(int initialCapacity) {
        super(initialCapacity);
    }
}
