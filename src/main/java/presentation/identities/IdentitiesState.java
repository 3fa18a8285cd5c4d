/*
 * Common base for one-shot events that IdentitiesFragment.handleEvent turns into dialogs.
 */
package presentation.identities;

import ui.base.ViewEvent;

public abstract class IdentitiesState implements ViewEvent {

}
