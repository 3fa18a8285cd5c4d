package broker

/** The kind of client a broker subscription announces. */
enum class ClientType {
    ANDROID,

    INTERNAL,
}
