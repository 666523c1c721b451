package unnamed;

import java.util.ArrayList;

/** The route features a discovery preference asks for. */
public final class DiscoveryFeatures extends ArrayList<String> {
}
