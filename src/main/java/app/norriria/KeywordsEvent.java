/*
 * Base type that KeywordsViewModel.handleAction casts every incoming action to.
 */
package app.norriria;

import ui.base.UiEvent;

public abstract class KeywordsEvent implements UiEvent {
}
