package app.error

import java.io.IOException

/**
 * A failure inside an OkHttp interceptor, carried as an IOException so that the call fails with it.
 */
class WrappedException(cause: Throwable) : IOException(cause)
