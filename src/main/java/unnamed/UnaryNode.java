/*
 * Operator node whose getArity reports 1, though its constructor still passes both operands to
 * OperatorNode.
 */
package unnamed;

public final class UnaryNode
extends OperatorNode {
    public UnaryNode(String operator, Operand left, Operand right) {
        super(operator, left, right);
    }

    @Override
    public final int getArity() {
        return 1;
    }
}
