/*
 * Abstract UiEvent base with no members of its own, for this screen's intents.
 */
package app.settings;

import ui.base.UiEvent;

public abstract class MessageActionsIntent implements UiEvent {

}
