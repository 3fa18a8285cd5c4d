/*
 * Insets callback that grows a button and pads a view for the bottom inset. It reads the Insets
 * stored under key 519 in the InsetState. It raises the button's minimum height by that bottom
 * inset and sets the view's bottom padding from the fixed base Rect, then returns the InsetState
 * unchanged.
 */
package app.ui.compat;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function3;
import app.views.InsetState;
import androidx.core.graphics.Insets;

public final class ButtonMinHeightAdjuster implements Function3 {
    public final AppCompatButton button;
    public ButtonMinHeightAdjuster(AppCompatButton button) {
        this.button = button;
    }
    @Override
    public final Object invoke(Object currentView, Object originalInsets, Object paddingAware) {
        View view = (View) currentView;
        InsetState insets = (InsetState) originalInsets;
        Rect extraPadding = (Rect) paddingAware;
        Insets valueX = insets.spec.get(519);
        // For example, a bottom inset of 48 and a view minimum height of 100 give the button a
        // minimum height of 148.
        int baseHeight = valueX.bottom + view.getMinimumHeight();
        this.button.setMinHeight(baseHeight);
        // The bottom padding is rebuilt from the saved Rect rather than the current padding, so
        // applying insets repeatedly does not add up.
        int totalHeight = valueX.bottom + extraPadding.bottom;
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), totalHeight);
        return insets;
    }
}
