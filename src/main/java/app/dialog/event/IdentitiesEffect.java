/*
 * Abstract ViewEvent base for the effects that IdentitiesFragment.handleEvent casts to and
 * dispatches on.
 */
package app.dialog.event;

import ui.base.ViewEvent;

public abstract class IdentitiesEffect implements ViewEvent {
}
