/*
 * Supplies the initializer's theme setting as a suspend function by awaiting its themeSettings on
 * the initializer's own scope, giving null when the result holds no value.
 */
package startup

import app.coroutine3.awaitCallback6
import app.settings2.ThemeSetting
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.startup.ApplicationThemeInitializer

class ThemeInitializerCreate(
    private val initializer: ApplicationThemeInitializer
) : suspend (CoroutineScope) -> ThemeSetting? {
    override suspend fun invoke(scope: CoroutineScope): ThemeSetting? {
        return initializer.themeSettings.awaitCallback6(initializer.scope).getOrNull()
    }
}
