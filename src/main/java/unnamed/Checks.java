package unnamed;

public final class Checks {
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
