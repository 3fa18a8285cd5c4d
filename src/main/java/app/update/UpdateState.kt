package app.update

/**
 * Whether a data upgrade is running: ACTIVE while it applies, INACTIVE once it has completed.
 */
enum class UpdateState {
    INACTIVE,
    ACTIVE,
}
