/*
 * Marks the types that can fill an OperatorNode's left and right slots.
 */
package unnamed;

public interface Operand {
}
