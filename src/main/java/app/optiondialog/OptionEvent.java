/*
 * Base type for user actions that the option dialog sends to its presenter; the presenter accepts
 * only OptionClicked.
 */
package app.optiondialog;

import ui.base.UiEvent;

public abstract class OptionEvent implements UiEvent {
}
