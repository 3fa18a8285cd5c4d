package app.sync7

import app.conflict.ConflictSession

/** The first step of an intention run: its request through the data actor. */
typealias FirstConflictStep = ScheduleIntentionAction

/** The second step of an intention run: the arguments through the intention actor. */
typealias SecondConflictStep = IntentionResultHandler

/**
 * Runs [action] as the session's result; with [rethrowErrors] false a failure completes the result
 * instead of reaching the caller.
 */
internal suspend fun ConflictSession.runExclusive(rethrowErrors: Boolean, action: suspend () -> Unit) {
    produceResult(rethrowErrors, action)
}
