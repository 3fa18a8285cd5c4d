/*
 * Base type for the one-off events that DataUsageFragment.handleEvent turns into UI.
 */
package settings.datausage;

import ui.base.ViewEvent;

public abstract class DataUsageEvent implements ViewEvent {}
