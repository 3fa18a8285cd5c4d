package app.client

/** The platform a broker message names; values the app does not know read as ANDROID. */
enum class ClientPlatform {
    ANDROID,
}
