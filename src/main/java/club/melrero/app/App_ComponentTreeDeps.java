/*
 * Declares an empty final class with no members or behavior.
 */
package club.melrero.app;

public final class App_ComponentTreeDeps {
}
