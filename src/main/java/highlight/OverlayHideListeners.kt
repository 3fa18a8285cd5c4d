package highlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/** Drives the overlay's fade from the hide animation's value. */
class OverlayAlphaUpdateListener(private val view: HighlightOverlayView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.onContentAnimationUpdate(animation)
    }
}

/**
 * Ends the hide animation: the view drops the finished animator, then the action (removing the
 * overlay) runs.
 */
class OverlayHideListener(
    private val view: HighlightOverlayView,
    private val action: () -> Any?,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (view.overlayAnimator === animation) {
            view.overlayAnimator = null
        }
        action()
    }
}
