/*
 * Window-insets callback for the settings screen. It takes a view, the current inset state and a
 * rect, then grows the bound button's minimum height and sets the view's bottom padding. It
 * returns the inset state object it was given.
 */
package settings2;

import binding.SettingsBinding;
import kotlin.jvm.functions.Function3;
import app.views.InsetState;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

// Adds the inset of type 2 to the button's minimum height and to the view's bottom padding.
public final class BottomInsetsApplier implements Function3 {
    public final SettingsBinding binding;

    public BottomInsetsApplier(SettingsBinding settingsBinding) {
        this.binding = settingsBinding;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object viewArg, Object stateArg, Object rectArg) {
        View view = (View) viewArg;
        InsetState insetState = (InsetState) stateArg;
        Rect rect = (Rect) rectArg;
        TextView textView = this.binding.button;
        // The base comes from the passed view's minimum height, not the button's; e.g. a minimum
        // of 48 plus a bottom inset of 24 gives the button 72.
        int minimumHeight = view.getMinimumHeight();
        InsetState.InsetSpec insetSpec = insetState.spec;
        textView.setMinHeight(minimumHeight + insetSpec.get(2).bottom);
        // This replaces the bottom padding rather than adding to the current value; e.g. an inset
        // of 24 and a rect bottom of 16 give 40.
        int bottomPadding = insetSpec.get(2).bottom + rect.bottom;
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), bottomPadding);
        return insetState;
    }
}
