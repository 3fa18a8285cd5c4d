package drawer;

/**
 * Opens the settings from the drawer's settings button.
 */
public interface SettingsViewModel {
    void openSettings();
}
