// Stand-in for androidx.media3.common.util.Consumer: plain.
package androidx.media3.common.util;

public interface Consumer {
}
