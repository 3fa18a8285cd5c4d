package preload

/**
 * The preload steps report through PreloadProgressTracker with named arguments, which its Java
 * methods cannot take. Each argument goes to the tracker in the same position.
 */
internal fun PreloadProgressTracker.onRange(current: Long, max: Long, base: Long, extra: Long) =
    onRange(current, max, base, extra)

internal fun PreloadProgressTracker.onBuffer(currentSize: Long, regularSize: Long, errorSize: Long) =
    onBuffer(currentSize, regularSize, errorSize)
