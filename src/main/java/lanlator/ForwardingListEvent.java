package lanlator;

import ui.base.ViewEvent;

/**
 * Base type for one-off events that SettingsForwardingListViewModel sends to its screen.
 */
public abstract class ForwardingListEvent implements ViewEvent {
}
