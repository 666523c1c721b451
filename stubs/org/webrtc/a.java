// Stand-in for org.webrtc.a (WebRTC's EGL10 base): the EGL objects it holds.
package org.webrtc;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class a {
    public EGL10 a;
    public EGLContext b;
    public EGLDisplay c;
    public EGLSurface f;
}
