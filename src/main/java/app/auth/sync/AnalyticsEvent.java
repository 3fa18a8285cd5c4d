package app.auth.sync;

/**
 * An effect SettingsFragment.handleEvent answers with a plain message dialog that has only an OK
 * button.
 */
public final class AnalyticsEvent extends SettingsEffect {
}
