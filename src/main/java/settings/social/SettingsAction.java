/*
 * Common base for the user actions that SocialNetSettingsViewModel.handleAction accepts; that
 * method casts every UiEvent to it.
 */
package settings.social;

import ui.base.UiEvent;

public abstract class SettingsAction implements UiEvent {
}
