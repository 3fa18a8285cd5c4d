package app.webpage

import app.settings2.ThemeSetting
import app.settings6.ApplicationThemeGetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Reads the application theme in [lifecycleOwner_] and hands the result, or its failure, to
 * [callback], as the page view model calls the getter.
 */
internal fun ApplicationThemeGetter.getTheme(
    lifecycleOwner_: CoroutineScope,
    callback: (Result<ThemeSetting>) -> Any?,
): Job = invoke(lifecycleOwner_) { result -> callback(result) }
