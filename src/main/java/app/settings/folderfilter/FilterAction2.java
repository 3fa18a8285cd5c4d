package app.settings.folderfilter;

import ui.base.UiEvent;

/**
 * Действие пользователя на экране {@code SettingsFilterApplyFragment}.
 */
public abstract class FilterAction2 implements UiEvent {}
