/*
 * Linear layout manager that asks the supplied function, passing itself, for extra layout space
 * and turns predictive item animations on.
 */
package net.calrarex.mail.presentation.util.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public class ExtraSpaceLinearLayoutManager extends SwitchablePredictiveAnimationsLinearLayoutManager {
    public final Function1<RecyclerView.LayoutManager, Integer> extraSpace;

    public ExtraSpaceLinearLayoutManager(final int orientation, final Function1<RecyclerView.LayoutManager, Integer> extraSpace) {
        super(orientation, false);
        this.predictiveAnimationsEnabled = true;
        this.extraSpace = extraSpace;
    }

    @Override
    public final void calculateExtraLayoutSpace(final RecyclerView.State state, int[] extraLayoutSpace) {
        // Index 0 is the extra space before the visible area and index 1 the space after it, so
        // both get the same amount.
        extraLayoutSpace[1] = extraLayoutSpace[0] = ((Number) extraSpace.invoke(this)).intValue();
    }
}
