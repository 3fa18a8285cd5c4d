/*
 * Function3 inset callback that sets both top and bottom padding to the Rect's matching side plus
 * the matching side of spec entry 519, keeping start and end padding and returning the insets; for
 * example, a top of 8 plus 24 gives 32.
 */
package app.ui.compat;

import android.graphics.Rect;
import android.view.View;

import app.views.InsetState;
import kotlin.jvm.functions.Function3;

public final class ContentVerticalPadding implements Function3 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View view = (View) p1;
        InsetState insets = (InsetState) p2;
        Rect rect = (Rect) p3;
        InsetState.InsetSpec spec = insets.spec;
        int top = rect.top + spec.get(519).top;
        int bottom = rect.bottom + spec.get(519).bottom;
        view.setPaddingRelative(view.getPaddingStart(), top, view.getPaddingEnd(), bottom);
        return insets;
    }
}
