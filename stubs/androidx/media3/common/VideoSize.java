// Stand-in for androidx.media3.common.VideoSize: the size of the decoded video.
package androidx.media3.common;

public final class VideoSize {
}
