/*
 * Insets callback that sets every relative padding of the view to the base Rect plus the Insets
 * stored under key 519. It returns the InsetState unchanged.
 */
package app.ui.compat;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function3;
import app.views.InsetState;
import androidx.core.graphics.Insets;

public final class InsetPaddingApplier implements Function3 {
    @Override
    public final Object invoke(Object currentView, Object originalInsets, Object paddingAware) {
        View view = (View) currentView;
        InsetState insets = (InsetState) originalInsets;
        Rect extraPadding = (Rect) paddingAware;
        Insets valueX = insets.spec.get(519);
        // For example, a top inset of 24 plus a base top of 8 gives a top padding of 32.
        int top = valueX.top + extraPadding.top;
        int bottom = valueX.bottom + extraPadding.bottom;
        // left and right feed the start and end slots of setPaddingRelative.
        view.setPaddingRelative(valueX.left + extraPadding.left, top, valueX.right + extraPadding.right, bottom);
        return insets;
    }
}
