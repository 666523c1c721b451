package unnamed;

/** Key set of a multimap; EmptyMultimap declares a field of it and never fills it. */
public final class KeySet {
}
