package messagedetails

/**
 * How a broker reply is taken: predicate returns the part of a message that answers the request,
 * or null for a message that does not, and mapper turns that part into the caller's result.
 */
class FilterMapPair<I, R>(
    val predicate: (I) -> Any?,
    val mapper: (Any) -> R,
)
