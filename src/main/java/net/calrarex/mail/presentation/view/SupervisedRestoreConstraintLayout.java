/*
 * Constraint layout whose saved-state restore can be switched off; while restoreEnabled is false,
 * restoreHierarchyState skips the whole subtree, so child views keep their current state.
 */
package net.calrarex.mail.presentation.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SupervisedRestoreConstraintLayout extends ConstraintLayout {

    public boolean restoreEnabled = true;

    public SupervisedRestoreConstraintLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void restoreHierarchyState(final SparseArray<Parcelable> container) {
        if (restoreEnabled) {
            super.restoreHierarchyState(container);
        }
    }

    /**
     * Takes effect only if set before the framework's restore pass.
     */
    public void setRestoreEnabled(final boolean restoreEnabled) {
        this.restoreEnabled = restoreEnabled;
    }

}
