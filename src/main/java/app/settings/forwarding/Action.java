/*
 * Base type for the user actions that the fragment sends to its view model.
 */
package app.settings.forwarding;

import ui.base.UiEvent;

public abstract class Action implements UiEvent {
}
