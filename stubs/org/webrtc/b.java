// Stand-in for org.webrtc.b (WebRTC's EGL base): the lock shared by EGL calls.
package org.webrtc;

public class b {
    public static final Object a = new Object();
}
