/*
 * Writes each non-null gesture option to its matching setting, in the order start short, start
 * long, end short, end long; a null option leaves its setting unchanged. Instances run as suspend
 * function values through invoke.
 */
package app.gesture.settings

import kotlin.coroutines.Continuation
import app.gesture.GestureOption

/**
 * Any subset of the four options may be given, and if all four are null then perform changes
 * nothing.
 */
class GestureSettingsSetPerform(
    private val settings: GestureSettingsUseCase,
    private val startShort: GestureOption?,
    private val startLong: GestureOption?,
    private val endShort: GestureOption?,
    private val endLong: GestureOption?
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        startShort: GestureOption?,
        settings: GestureSettingsUseCase,
        startLong: GestureOption?,
        endShort: GestureOption?,
        endLong: GestureOption?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(settings, startShort, startLong, endShort, endLong)

    override suspend fun invoke() = perform()

    /**
     * The set calls are made directly in this suspend function, so each one finishes before the
     * next starts.
     */
    suspend fun perform() {
        if (startShort != null) settings.settings.startShortGesture().set(
            startShort
        )
        if (startLong != null) settings.settings.startLongGesture().set(
            startLong
        )
        if (endShort != null) settings.settings.endShortGesture().set(
            endShort
        )
        if (endLong != null) settings.settings.endLongGesture().set(
            endLong
        )
    }
}
