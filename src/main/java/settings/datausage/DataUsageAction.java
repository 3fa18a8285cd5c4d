/*
 * Base type for every action that DataUsageViewModel.handleAction accepts.
 */
package settings.datausage;

import ui.base.UiEvent;

public abstract class DataUsageAction implements UiEvent {}
