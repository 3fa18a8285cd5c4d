package app.background

/**
 * Implemented by components whose background work starts when initialize() is called.
 */
interface BackgroundInitializer {
    fun initialize()
}
