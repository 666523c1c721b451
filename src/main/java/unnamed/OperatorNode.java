package unnamed;

/** An operator with its two operand slots; subclasses report how many operands it takes. */
public abstract class OperatorNode {
    public final String operator;
    public final Operand left;
    public final Operand right;

    public OperatorNode(String operator, Operand left, Operand right) {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    public abstract int getArity();
}
