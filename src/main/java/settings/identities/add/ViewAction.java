/*
 * Base type for the actions this screen's listeners send through sendAction, typed as a UiEvent.
 */
package settings.identities.add;

import ui.base.UiEvent;

public abstract class ViewAction implements UiEvent {
}
