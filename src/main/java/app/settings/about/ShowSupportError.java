package app.settings.about;

import settings.about.SettingsAboutEffect;

/**
 * The about screen could not open the support contact; the fragment shows an info message
 * instead. Carries no data: every use is INSTANCE.
 */
public final class ShowSupportError extends SettingsAboutEffect {
    public static final ShowSupportError INSTANCE = new ShowSupportError();

    private ShowSupportError() {
    }
}
