package unnamed;

/** The object (a multimap) that the map views over its storage belong to. */
public interface MapOwner {
}
