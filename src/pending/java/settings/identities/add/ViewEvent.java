package settings.identities.add;

import ui.base.BaseViewEvent;

/**
 * onViewEvent casts every BaseViewEvent to this type, so this screen's events must extend it.
 */
public abstract class ViewEvent implements BaseViewEvent {
}
