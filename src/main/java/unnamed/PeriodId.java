package unnamed;

/** Identifies a media period in the load callbacks of MediaSourceEventListener2. */
public final class PeriodId {
}
