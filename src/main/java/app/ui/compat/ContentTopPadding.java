/*
 * Function3 inset callback that sets a view's top padding to the Rect's top plus the top of spec
 * entry 519, keeping the other sides and returning the insets; for example, 8 plus 24 gives 32.
 */
package app.ui.compat;

import android.graphics.Rect;
import android.view.View;

import app.views.InsetState;
import kotlin.jvm.functions.Function3;

public final class ContentTopPadding implements Function3 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View view = (View) p1;
        InsetState insets = (InsetState) p2;
        int top = ((Rect) p3).top + insets.spec.get(519).top;
        view.setPaddingRelative(view.getPaddingStart(), top, view.getPaddingEnd(), view.getPaddingBottom());
        return insets;
    }
}
