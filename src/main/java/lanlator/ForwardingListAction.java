package lanlator;

import ui.base.UiEvent;

/**
 * Base type for what the forwarding list screen sends to SettingsForwardingListViewModel: back or
 * an item click.
 */
public abstract class ForwardingListAction implements UiEvent {
}
