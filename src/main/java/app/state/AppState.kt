package app.state

/** Whether the app is shown to the user (Foreground) or not (Background). */
sealed class AppState {
    object Foreground : AppState()

    object Background : AppState()
}
