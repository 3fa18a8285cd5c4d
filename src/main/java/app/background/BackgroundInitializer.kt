package app.background

/**
 * Implemented by components whose background work starts when initialize() is called.
 */
interface BackgroundInitializer {
    fun initialize()

    /** Undoes what initialize() set up, as when the app's data is reset. */
    fun reset()
}
