package app.ui.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The view animations the item views call: visibility fades and horizontal moves, with the mask
 * bits and timings of ViewUtils.
 */
public final class ViewAnimations {

    public static void animateVisibility(boolean animate, @NonNull View view, boolean visible, @Nullable Function0 onEnd, int mask) {
        ViewUtils.setVisibilityAnimated(animate, view, visible, onEnd, mask);
    }

    public static void setVisible$default(boolean animate, @NonNull View view, boolean visible, @Nullable Function0 onEnd, int mask) {
        ViewUtils.setVisibilityAnimated$default(animate, view, visible, onEnd, mask);
    }

    public static final void animateTranslation(boolean animate, @NonNull View view, float translation) {
        ViewUtils.setTranslationXAnimated(animate, view, translation);
    }

    public static final void translate(float translation, @NonNull View view, boolean animate) {
        ViewUtils.setTranslationXAnimated(animate, view, translation);
    }

    /**
     * Moves every view to translationX = translation. Without animation the views are moved at
     * once and null is returned; otherwise the started animator, which moves each view from where
     * it stands over 250 ms.
     */
    @Nullable
    public static final ValueAnimator animateTranslation(boolean animate, @NonNull Collection<? extends View> views, float translation) {
        if (!animate) {
            for (View view : views) {
                view.animate().cancel();
                view.setTranslationX(translation);
            }
            return null;
        }
        List viewList = CollectionsKt.toList(views);
        ArrayList offsets = new ArrayList(viewList.size());
        for (Object item : viewList) {
            View view = (View) item;
            view.animate().cancel();
            float start = view.getTranslationX();
            offsets.add(new Pair(Float.valueOf(start), Float.valueOf(translation - start)));
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(250L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new TranslationUpdateListener(viewList, offsets));
        animator.start();
        return animator;
    }
}
