package drabevex;

import ui.base.UiEvent;

/**
 * Base type for actions the view sends; onAction casts every UiEvent to this.
 */
public abstract class ViewAction implements UiEvent {}
