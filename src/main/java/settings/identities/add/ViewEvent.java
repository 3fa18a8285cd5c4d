package settings.identities.add;

/**
 * onViewEvent casts every ui.base.ViewEvent to this type, so this screen's events must extend it.
 */
public abstract class ViewEvent implements ui.base.ViewEvent {
}
