// Stand-in for org.mozilla.gecko.GeckoThread: only its ParcelFileDescriptors.
package org.mozilla.gecko;

public class GeckoThread {
    /** The file descriptors handed to a child process. */
    public static final class ParcelFileDescriptors {
        public void close() {
        }
    }
}
