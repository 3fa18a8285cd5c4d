/*
 * Abstract UiEvent base type for the security settings package, adding no members.
 */
package settings.security;

import ui.base.UiEvent;

public abstract class SecuritySettingsEvent implements UiEvent {
}
