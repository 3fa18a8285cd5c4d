/*
 * Common abstract supertype of the events LoginFragment.handleEvent dispatches on; adds nothing to
 * ViewEvent.
 */
package login;

import ui.base.ViewEvent;

public abstract class LoginEvent implements ViewEvent {
}
