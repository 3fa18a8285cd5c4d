package app.coroutine

import java.io.InputStream
import kotlin.reflect.KClass

/** [StreamUtils.closeQuietly] on the stream itself. */
fun InputStream.closeQuietly(vararg ignoredExceptions: KClass<out Throwable>) =
    StreamUtils.closeQuietly(this, *ignoredExceptions)
