/*
 * Base of the events that the fragment's handleEvent casts to.
 */
package app.settings5;

import ui.base.ViewEvent;

public abstract class SettingsApplicationEvent implements ViewEvent {}
