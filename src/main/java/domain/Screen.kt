package domain

/** A screen whose state a host view model publishes to it (see host.ScreenStateHost). */
enum class Screen {
    Attachments
}
