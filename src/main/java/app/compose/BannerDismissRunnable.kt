package app.compose

import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** Removes the banner from the root inside the same transition that showed it. */
class BannerDismissRunnable(
    private val root: ViewGroup,
    private val transition: Transition,
    private val banner: View
) : Runnable {
    override fun run() {
        TransitionManager.beginDelayedTransition(root, transition)
        root.removeView(banner)
    }
}
