/*
 * Base type for the events SearchFragment.handleEvent turns into alert dialogs.
 */
package app.settings.notificationrule2;

import ui.base.ViewEvent;

public abstract class SearchEvent implements ViewEvent {
}
