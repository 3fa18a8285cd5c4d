package settingsdata

import app.settings6.SettingsDataHolder
import app.settings6.resetDataSettings
import kotlin.coroutines.Continuation

/**
 * The task SettingsViewModel runs when the user confirms "reset": all data settings return to
 * their defaults. Its result goes to the view model's reset callback, which only acts on failure;
 * a success reaches the screen through the settings observation.
 */
class FeatureSync(
    private val holder: SettingsDataHolder,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        holder: SettingsDataHolder,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(holder)

    override suspend fun invoke() = holder.resetDataSettings()
}
