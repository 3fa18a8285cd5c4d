package app.async

/** The current time in seconds, as Clock gives it. */
fun currentTimeInSeconds(): Long = Clock.nowSeconds()
