package utils

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/** Runs onEnd once the transition it is added to has ended. */
class TransitionEndListener(private val onEnd: () -> Unit) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        onEnd()
    }
}
