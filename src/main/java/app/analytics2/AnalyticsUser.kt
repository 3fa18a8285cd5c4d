package app.analytics2

/**
 * The account an analytics event is about: its id and its address.
 */
data class AnalyticsUser(@JvmField val id: Long, @JvmField val email: String)
