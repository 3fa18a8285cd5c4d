package drabevex;

import ui.base.UiAction;

/**
 * Base type for actions the view sends; onAction casts every UiAction to this.
 */
public abstract class ViewAction implements UiAction {}
