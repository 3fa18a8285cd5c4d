/*
 * Base type for the events the option dialog presenter sends back to its fragment.
 */
package app.optiondialog;

import ui.base.ViewEvent;

public abstract class OptionDialogEvent implements ViewEvent {
}
