/*
 * Mutable holder for a single boolean flag, false until it is set.
 */
package app.compose;

public final class ComposeFlagHolder {
    public boolean enabled;
}
