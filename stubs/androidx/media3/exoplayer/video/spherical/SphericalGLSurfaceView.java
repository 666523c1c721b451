// Stand-in for androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView: not rebuilt; its
// internal statics are empty.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;

public class SphericalGLSurfaceView {
    public static void a(SphericalGLSurfaceView view) {
    }

    public static void b(SphericalGLSurfaceView view, SurfaceTexture texture) {
    }
}
