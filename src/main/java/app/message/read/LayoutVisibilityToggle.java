/*
 * Controls whether a layout is exposed to accessibility services: apply restores accessibility
 * only when pending is set and visible is not, and hides the layout from accessibility in every
 * other case.
 */
package app.message.read;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.compat.ViewUtils;

public final class LayoutVisibilityToggle {
    public final ConstraintLayout layout;
    public boolean pending;
    public boolean visible;

    public LayoutVisibilityToggle(ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
        // Both flags start false, so a new toggle hides the layout from accessibility until apply
        // runs again with pending set.
        apply();
    }

    public final void apply() {
        boolean visible = this.visible;
        ConstraintLayout constraintLayout = this.layout;
        if (!visible && this.pending) {
            ViewUtils.restoreAccessibility(constraintLayout);
            return;
        }
        ViewUtils.hideFromAccessibility(constraintLayout);
    }
}
