package app.events

/**
 * An analytics event's name: the segments that start its formatted line, and that are sent as the
 * path of its stats request.
 */
data class EventName(val segments: List<String>) : Iterable<String> by segments
