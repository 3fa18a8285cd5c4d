package startup

import app.coroutine3.awaitCallback6
import net.calrarex.mail.startup.ApplicationThemeInitializer

class ThemeInitializerCreate(
    private val initializer: ApplicationThemeInitializer
) {
    suspend operator fun invoke(): Provider? {
        // A failed callback result becomes null instead of being thrown.
        return awaitCallback6(initializer.themeGetter, initializer.scope).getOrNull()
    }
}
