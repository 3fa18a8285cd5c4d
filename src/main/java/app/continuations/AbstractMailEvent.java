/*
 * Empty abstract base that marks mail events as UI events.
 */
package app.continuations;

import ui.base.UiEvent;

public abstract class AbstractMailEvent implements UiEvent {
}
