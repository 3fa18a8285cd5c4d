package app.translation4

/**
 * Keeps the translation models of the user's languages on the device.
 */
interface ModelManagerContract {
    /**
     * Starts the jobs that download and remove models.
     */
    fun start()
}
