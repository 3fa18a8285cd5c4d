package settings2;

import ui.base.UiEvent;

/**
 * Base type for this screen's UI intents handled by SettingsViewModel.
 */
public abstract class SettingsIntent implements UiEvent {
}
