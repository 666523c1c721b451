package unnamed;

import java.util.Collections;
import java.util.Map;

/** Shared default values. */
public final class DefaultValues {
    /** The empty, unmodifiable map a field holds until something else is set. */
    public static final Map<Object, Object> DEFAULT = Collections.emptyMap();
}
