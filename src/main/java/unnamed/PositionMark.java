package unnamed;

/** Start or end position of a Node in its source. */
public final class PositionMark {
}
