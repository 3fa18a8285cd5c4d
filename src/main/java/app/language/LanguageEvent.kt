package app.language

/** An event of the app's language; Changed is sent when the language the app is shown in changes. */
sealed class LanguageEvent {
    object Changed : LanguageEvent()
}
