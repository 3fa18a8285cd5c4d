package app.settings.gesture;

/**
 * Base for the actions the gesture settings screen sends to GestureSettingsViewModel.
 */
public abstract class GestureSettingsAction extends BaseViewEvent {
}
