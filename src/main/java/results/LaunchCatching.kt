package results

import androidx.activity.result.ActivityResultLauncher

/**
 * Launches the request and returns the outcome as a Result: a launcher that throws (for example
 * ActivityNotFoundException when no app handles the intent) gives a failure instead of a crash.
 */
fun <I> launchCatching(launcher: ActivityResultLauncher<I>, input: I): Result<Unit> =
    runCatching { launcher.launch(input) }
