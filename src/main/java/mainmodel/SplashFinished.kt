package mainmodel

import app.continuations.AbstractMailEvent

/** Sent each time a fragment of the main screen attaches; the first one ends the splash. */
object SplashFinished : AbstractMailEvent() {
    override fun toString() = "SplashFinished"
}
