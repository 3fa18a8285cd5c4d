/*
 * Base type for effects sent from the data-keep view model to its fragment; the fragment handles
 * only ChangeMapper.INSTANCE.
 */
package settings.data;

import ui.base.ViewEvent;

public abstract class SettingsDataKeepEffect implements ViewEvent {
}
