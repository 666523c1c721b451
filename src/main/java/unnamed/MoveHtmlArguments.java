/*
 * Declares an empty final class that carries no data at all.
 */
package unnamed;

public final class MoveHtmlArguments {
}
