/*
 * Function3 inset callback that sets a view's bottom margin to offset plus the bottom of spec
 * entry 519 and returns the insets. It copies the current start, top and end margins so that only
 * the bottom changes. A view whose layout params aren't MarginLayoutParams is left untouched.
 */
package app.ui.compat;

import android.view.View;
import android.view.ViewGroup;

import app.views.InsetState;
import kotlin.jvm.functions.Function3;

public final class ContentMarginAdjuster implements Function3 {
    /**
     * Extra margin added to the inset; for example, an offset of 24 with an inset bottom of 48
     * gives a bottom margin of 72.
     */
    public final int offset;

    public ContentMarginAdjuster(int offset) {
        this.offset = offset;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View view = (View) p1;
        InsetState insets = (InsetState) p2;
        int bottomMargin = this.offset + insets.spec.get(519).bottom;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int marginStart;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginStart = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart();
        } else {
            marginStart = 0;
        }
        layoutParams = view.getLayoutParams();
        int topMargin;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            topMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
        } else {
            topMargin = 0;
        }
        layoutParams = view.getLayoutParams();
        int marginEnd;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginEnd = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd();
        } else {
            marginEnd = 0;
        }
        layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginParams = null;
        }
        ViewGroup.MarginLayoutParams updatedParams = null;
        // The zero fallbacks above are never written, since this step only runs for
        // MarginLayoutParams.
        if (marginParams != null) {
            marginParams.setMargins(marginStart, topMargin, marginEnd, bottomMargin);
            updatedParams = marginParams;
        }
        // Setting the params back makes the view request a new layout, which changing the margins
        // in place alone would not do.
        if (updatedParams != null) {
            view.setLayoutParams(updatedParams);
        }
        return insets;
    }
}
