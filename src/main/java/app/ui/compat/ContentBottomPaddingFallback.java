/*
 * Function3 inset callback that sets a view's bottom padding to the Rect's bottom plus a single
 * inset bottom, keeping the other padding and returning the insets.
 */
package app.ui.compat;

import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.Insets;
import app.views.InsetState;
import kotlin.jvm.functions.Function3;

public final class ContentBottomPaddingFallback implements Function3 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View view = (View) p1;
        InsetState insets = (InsetState) p2;
        Rect rect = (Rect) p3;
        InsetState.InsetSpec spec = insets.spec;
        Insets imeInsets = spec.get(8);
        Insets systemInsets = spec.get(519);
        int rectBottom = rect.bottom;
        int imeBottom = imeInsets.bottom;
        // Use the type 8 inset when it is present, otherwise fall back to the type 519 inset
        int bottom = rectBottom + (imeBottom <= 0 ? systemInsets.bottom : imeBottom);
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), bottom);
        return insets;
    }
}
