package app.cache.inline

class HtmlBodyEqualityTask(
    private val left: InlineImageSource,
    private val right: Any?,
) {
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
