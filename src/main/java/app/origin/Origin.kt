package app.origin

/** Where a broker message comes from; values the app does not know read as INTERNAL. */
enum class Origin {
    INTERNAL,
}
