/*
 * Declares an empty final class without any fields or behaviour.
 */
package unnamed;

public final class MoveWindowArguments {
}
