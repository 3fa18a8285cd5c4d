package ui.base;

/**
 * An action that the view sends to its view model (BaseViewModel.handleAction).
 */
public interface UiEvent {
}
