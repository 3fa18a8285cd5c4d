/*
 * Implements Creator by returning a new empty ArrayList on every create call, so callers never
 * share a list.
 */
package app.provider;

public final class DefaultCreator implements Creator {
    @Override
    public final java.util.ArrayList create() {
        return new java.util.ArrayList();
    }
}
