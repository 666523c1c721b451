package unnamed;

/** The tag a Node requires; Node only checks that it is there. */
public final class NodeTag {
}
