package app.flow.chunk

/**
 * The flag helpers of TaskAwaiter.kt under the name further Java callers use:
 * EmailFlagsStringUtil.hasFlag and EmailFlagsStringUtil.lacksFlag.
 */
object EmailFlagsStringUtil {
    @JvmStatic
    fun hasFlag(flag: Int, mask: Int): Boolean = app.flow.chunk.hasFlag(flag, mask)

    @JvmStatic
    fun lacksFlag(flag: Int, mask: Int): Boolean = app.flow.chunk.lacksFlag(flag, mask)
}
