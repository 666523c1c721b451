/*
 * Abstract base for tree nodes that carry a required tag, start and end marks, and a resolved Java
 * type, and that compare by identity.
 */
package unnamed;

import java.util.List;

public abstract class Node {
    public NodeTag tag;
    public final PositionMark startMark;
    public PositionMark endMark;
    public List items;
    public Class type;
    public boolean resolved;
    public boolean useClassConstructor;
    public List extras;
    public List annotations;
    public Boolean nativeTypeHint;

    public Node(NodeTag tag, PositionMark startMark, PositionMark endMark) {
        if (tag == null) {
            ErrorUtil.throwNullPointer("tag in a Node is required.");
        }
        this.tag = tag;
        this.startMark = startMark;
        this.endMark = endMark;

        this.type = Object.class;
        this.resolved = false;
        this.useClassConstructor = true;
        this.nativeTypeHint = null;
    }

    public abstract NodeKind nodeId();

    public final boolean equals(Object obj) {
        // Compares by identity only; hashCode is inherited, so the two stay consistent.
        return this == obj;
    }

    /**
     * Replaces type only when cls is not a supertype of the current type. With type String,
     * setType(Object.class) keeps String, while setType(Integer.class) switches to Integer.
     */
    public final void setType(Class cls) {
        if (!cls.isAssignableFrom(this.type)) {
            this.type = cls;
        }
    }
}
