/*
 * Linear layout manager whose predictive item animations can be switched off through the public
 * predictiveAnimationsEnabled flag.
 */
package net.calrarex.mail.presentation.util.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class SwitchablePredictiveAnimationsLinearLayoutManager extends LinearLayoutManager {
    public SwitchablePredictiveAnimationsLinearLayoutManager(final Context context, final AttributeSet set, final int orientation, final int styleRes) {
        super(context, set, orientation, styleRes);
        this.predictiveAnimationsEnabled = true;
    }

    /**
     * Passes a null Context, and the flag keeps its default false, so subclasses such as
     * ExtraSpaceLinearLayoutManager set it themselves.
     */
    public SwitchablePredictiveAnimationsLinearLayoutManager(final int orientation, final boolean b) {
        super(null, orientation, b);
    }

    public boolean predictiveAnimationsEnabled;

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // True only when the flag is set and the base class also supports predictive animations.
        return predictiveAnimationsEnabled && super.supportsPredictiveItemAnimations();
    }
}
