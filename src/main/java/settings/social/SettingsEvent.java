/*
 * Common base for the one-off events that SocialNetSettingsFragment.handleEvent turns into
 * dialogs.
 */
package settings.social;

import ui.base.ViewEvent;

public abstract class SettingsEvent implements ViewEvent {
}
