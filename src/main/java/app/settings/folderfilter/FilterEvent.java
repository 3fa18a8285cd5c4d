package app.settings.folderfilter;

import ui.base.ViewEvent;

/**
 * Событие для экрана {@code SettingsFilterApplyFragment}.
 */
public abstract class FilterEvent implements ViewEvent {}
