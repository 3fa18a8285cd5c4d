/*
 * Base type for user actions; BlockTimerViewModel.handleAction casts every action it receives to
 * this type.
 */
package app.brivovo;

import ui.base.UiEvent;

public abstract class BlockedEvent implements UiEvent {
}
