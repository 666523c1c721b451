/*
 * Lists four node kinds: scalar, sequence, mapping and anchor.
 */
package unnamed;

public enum NodeKind {
    scalar, sequence, mapping, anchor
}
