/*
 * Steps through a list of TutorialStep entries one at a time on a HighlightOverlayView, and once
 * the list runs out fades the overlay and calls onFinished. currentIndex starts at -1, so the
 * first showNextStep shows step 0. currentView is the overlay that showNextStep, hideWithAnimation
 * and removeCurrentView all act on, and each of them leaves the view alone while it is null.
 */
package tutorial.overlay;

import accounts.ThunkFunction;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.avatar.LazyResourceProvider;

import app.ui.compat.ViewUtils;

import highlight.HighlightOverlayView;
import highlight.OverlayAlphaUpdateListener;
import highlight.OverlayHideListener;

import java.util.ArrayList;

public final class TutorialController {
    public final ArrayList steps;
    public final LazyResourceProvider onFinished;
    public HighlightOverlayView currentView;
    /**
     * Index of the step last advanced to; -1 before the first.
     */
    public int currentIndex;

    public TutorialController(ViewGroup viewGroup, ArrayList<TutorialStep> steps, LazyResourceProvider onFinished) {
        this.steps = steps;
        this.onFinished = onFinished;
        this.currentIndex = -1;
    }

    public final void hideWithAnimation() {
        HighlightOverlayView highlightOverlayView = this.currentView;
        if (highlightOverlayView != null) {
            ThunkFunction thunkFunction = new ThunkFunction(1, this);
            ValueAnimator valueAnimator = highlightOverlayView.overlayAnimator;
            // Cancelling any running animation first keeps two animators from writing alpha at the
            // same time.
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            float startAlpha = highlightOverlayView.getAlpha();
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(startAlpha, 0.0F);
            // Duration scales with the remaining opacity: a fade from alpha 1 takes 400 ms, and
            // one from 0.25 takes 100 ms.
            valueAnimatorOfFloat.setDuration((long) (400L * startAlpha));
            valueAnimatorOfFloat.addUpdateListener(new OverlayAlphaUpdateListener(highlightOverlayView));
            valueAnimatorOfFloat.addListener(new OverlayHideListener(highlightOverlayView, thunkFunction));
            valueAnimatorOfFloat.start();
            // Stored so a later hide can cancel this fade.
            highlightOverlayView.overlayAnimator = valueAnimatorOfFloat;
        }
    }

    public final void removeCurrentView() {
        HighlightOverlayView highlightOverlayView = this.currentView;
        if (highlightOverlayView != null) {
            ViewUtils.setAccessibilityExcluded(highlightOverlayView, false);
            ViewParent parent = highlightOverlayView.getParent();
            // The overlay is detached only when its parent is a ViewGroup, but currentView is
            // cleared either way.
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(highlightOverlayView);
            }
            this.currentView = null;
        }
    }

    public final void showNextStep() {
        int i = this.currentIndex + 1;
        ArrayList arrayList = this.steps;
        // With 3 steps and currentIndex 2, i is 3, so the tutorial ends instead of reading past
        // the list.
        if (i < arrayList.size()) {
            TutorialStep tutorialStep = (TutorialStep) arrayList.get(this.currentIndex + 1);
            // The index advances even when no overlay is attached, so the step counts as passed
            // although nothing was shown.
            this.currentIndex++;
            HighlightOverlayView highlightOverlayView = this.currentView;
            if (highlightOverlayView != null) {
                highlightOverlayView.show(tutorialStep);
                return;
            }
            return;
        }
        // onFinished runs right away rather than when the fade ends, and again on every call once
        // the steps are used up.
        hideWithAnimation();
        LazyResourceProvider lazyResourceProvider = this.onFinished;
        if (lazyResourceProvider != null) {
            lazyResourceProvider.get();
        }
    }
}
