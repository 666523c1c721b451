// Stand-in for androidx.media3.common.Timeline: plain.
package androidx.media3.common;

public class Timeline {
}
