/*
 * Common supertype of the one-off effects that SettingsFragment.handleEvent handles.
 */
package app.auth.sync;

import ui.base.ViewEvent;

public abstract class SettingsEffect implements ViewEvent {}
