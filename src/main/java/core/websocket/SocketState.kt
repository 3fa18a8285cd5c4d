package core.websocket

/**
 * Whether a socket may still connect: ACTIVE until close(), TERMINATED afterwards.
 */
enum class SocketState {
    ACTIVE,
    TERMINATED,
}
