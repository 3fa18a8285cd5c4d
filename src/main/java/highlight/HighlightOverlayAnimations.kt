package highlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import tutorial.overlay.TutorialStep

/**
 * The entry animation: it shows the view and fades its text and button in; once it has run, the
 * view holds no running animator, so a later step switches at once.
 */
internal class ShowAnimationListener(private val view: HighlightOverlayView) : AnimatorListenerAdapter() {
    // The view waits invisible while it is placed on its target (MessageDetailFragment); the entry animation shows it.
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
        view.startFade()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (view.overlayAnimator === animation) {
            view.overlayAnimator = null
        }
    }
}

/** Shows the given step in the view and fades its text and button in. */
internal class ApplyStepAction(
    private val view: HighlightOverlayView,
    private val step: TutorialStep,
) : () -> Unit {
    override fun invoke() {
        view.applyStep(step)
        view.startFade()
    }
}

/**
 * A step switch waiting for the view: kind 0 drops the finished animator and runs the action.
 */
internal class PendingStepAction(
    private val kind: Int,
    private val view: HighlightOverlayView,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                view.overlayAnimator = null
                action()
            }
            else -> action()
        }
    }
}

/** Runs the action when the animation it listens to ends. */
internal class AnimationEndListener(private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action()
    }
}
