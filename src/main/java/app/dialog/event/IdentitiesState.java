/*
 * Empty abstract base that makes its subclasses UiEvent instances; it declares nothing itself.
 */
package app.dialog.event;

import ui.base.UiEvent;

public abstract class IdentitiesState implements UiEvent {
}
