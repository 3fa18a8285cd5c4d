/*
 * Moves several views together on each frame of one ValueAnimator. The view at index i gets a
 * translationX equal to first plus second times the animated fraction, taken from the i-th pair in
 * offsets.
 */
package app.ui.widget;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final List views;
    public final ArrayList offsets;

    public TranslationUpdateListener(List views, ArrayList offsets) {
        this.views = views;
        this.offsets = offsets;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int i = 0;
        for (Object item : views) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view = (View) item;
            // offsets needs at least as many pairs as there are views. For example, the pair (10,
            // 50) at fraction 0.4 gives 30, and at fraction 1 gives 60.
            Pair pair = (Pair) offsets.get(i);
            float start = ((Number) pair.getFirst()).floatValue();
            view.setTranslationX(start + (((Number) pair.getSecond()).floatValue() * animator.getAnimatedFraction()));
            i = nextIndex;
        }
    }
}
