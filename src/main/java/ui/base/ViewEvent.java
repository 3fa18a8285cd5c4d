package ui.base;

/**
 * A one-time event that a view model sends to its view (BaseFragment.handleEvent).
 */
public interface ViewEvent {
}
