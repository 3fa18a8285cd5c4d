/*
 * Contract for a disposal hook and an enabled-state query.
 */
package app.ui.nestedwebview;

public interface NestedScrollCallback {
    void dispose();

    boolean isEnabled();
}
