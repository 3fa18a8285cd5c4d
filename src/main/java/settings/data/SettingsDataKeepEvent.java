/*
 * Base type for the user actions the data-keep fragment sends to its view model, which dispatches
 * on DataFileManager.instance and DataPreload.
 */
package settings.data;

import ui.base.UiEvent;

public abstract class SettingsDataKeepEvent implements UiEvent {
}
