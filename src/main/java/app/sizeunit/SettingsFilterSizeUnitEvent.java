/*
 * Base type for events the reducer emits and the fragment handles.
 */
package app.sizeunit;

import ui.base.ViewEvent;

public abstract class SettingsFilterSizeUnitEvent implements ViewEvent {}
