package app.token

/**
 * The server failed the token request on its side (a server problem or a 500); [requestId] names
 * the failed request.
 */
class ServerErrorException(val requestId: String?) : Exception("Server error, request id: $requestId")
