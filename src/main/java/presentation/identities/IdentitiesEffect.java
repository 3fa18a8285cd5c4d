/*
 * Common base for the actions that IdentitiesViewModel.handleAction casts to.
 */
package presentation.identities;

import ui.base.UiEvent;

public abstract class IdentitiesEffect implements UiEvent {

}
