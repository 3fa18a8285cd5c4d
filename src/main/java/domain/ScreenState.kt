package domain

/** What a host publishes for one of its screens. */
sealed class ScreenState {
    /** The screen has content; isActive tells whether it is the one the user is on. */
    data class Content(val isActive: Boolean) : ScreenState()
}
