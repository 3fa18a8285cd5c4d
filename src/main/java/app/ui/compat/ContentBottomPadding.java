/*
 * Function3 inset callback that sets a view's bottom padding to the Rect's bottom plus the bottom
 * of spec entry 519, keeping the other padding and returning the insets; for example, 16 plus 48
 * gives 64.
 */
package app.ui.compat;

import android.graphics.Rect;
import android.view.View;

import app.views.InsetState;
import kotlin.jvm.functions.Function3;

public final class ContentBottomPadding implements Function3 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View view = (View) p1;
        InsetState insets = (InsetState) p2;
        int bottom = ((Rect) p3).bottom + insets.spec.get(519).bottom;
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), bottom);
        return insets;
    }
}
