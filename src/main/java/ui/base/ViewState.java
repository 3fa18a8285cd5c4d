package ui.base;

/**
 * What a screen's view model publishes for the view to render (BaseFragment.renderState).
 */
public interface ViewState {
}
