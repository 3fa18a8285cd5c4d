/*
 * Bridges InsetsListener to a Function3. Each inset pass calls the applier with the view, the
 * incoming InsetState and the Rect captured at construction, and returns the applier's result.
 */
package app.ui.compat;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function3;
import app.views.InsetState;
import app.views.InsetsListener;

public final class InsetListener implements InsetsListener {
    public final Function3 applier;
    /**
     * Base padding fixed at construction and passed on every call.
     */
    public final Rect insets;
    public InsetListener(Function3 applier, Rect originalInsets) {
        this.applier = applier;
        this.insets = originalInsets;
    }
    @Override
    public final InsetState onApplyInsets(View view, InsetState insets) {
        return (InsetState) applier.invoke(view, insets, this.insets);
    }
}
