package shortcut

import app.background.BackgroundInitializer

/**
 * The app's shortcut publisher as the application facade holds it: started with the app and
 * reset with its data.
 */
interface UrlBuilder : BackgroundInitializer
