package unnamed;

/**
 * An EGL14 display, context and surface (android.opengl types, kept as Objects).
 */
public final class Egl14Core {
    public Object display;
    public Object context;
    public Object surface;
}
