package app.request.model

/**
 * When the requests of a demand are sent: at once, only when asked for, or after delayMs.
 */
sealed class DispatchPolicy {
    object Immediate : DispatchPolicy()

    object OnDemand : DispatchPolicy()

    data class Postponed(val delayMs: Long) : DispatchPolicy()
}
