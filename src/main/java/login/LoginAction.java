/*
 * Common abstract supertype for login actions; it adds nothing beyond UiEvent.
 */
package login;

import ui.base.UiEvent;

public abstract class LoginAction implements UiEvent {
}
