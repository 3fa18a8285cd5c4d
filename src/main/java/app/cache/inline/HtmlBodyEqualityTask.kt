package app.cache.inline

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class HtmlBodyEqualityTask(
    private val left: InlineImageSource,
    private val right: Any?,
) : suspend (CoroutineScope) -> Boolean {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        left: InlineImageSource,
        right: Any?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(left, right)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke(): Boolean {
        if (left === right) return true
        // Requires the exact same class, so a null or subclass argument is never equal.
        if (left.javaClass != right?.javaClass) return false
        right as InlineImageSource
        // Equality is decided by the loaded bodies, not by reference.
        val thisBody = left.toHtml(null)
        val otherBody = right.toHtml(null)
        return thisBody == otherBody
    }
}
