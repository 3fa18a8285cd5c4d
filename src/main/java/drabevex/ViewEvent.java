/*
 * Base type for one-off effects; handleEffect casts every UiEvent to it.
 */
package drabevex;

import ui.base.UiEvent;

public abstract class ViewEvent implements UiEvent {}
