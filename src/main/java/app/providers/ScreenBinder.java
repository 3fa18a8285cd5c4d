/*
 * Contract for binding a screen host and exposing a presenter state flow and an interactor shared
 * flow.
 */
package app.providers;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ScreenBinder {
    void bind(SessionEvent screenHost);

    MutableStateFlow getPresenter();

    MutableSharedFlow getInteractor();
}
