/*
 * Base type for actions the size-unit reducer accepts in handleAction.
 */
package app.sizeunit;

import ui.base.UiEvent;

public abstract class SettingsFilterSizeUnitAction implements UiEvent {}
