package app.providers;

import G5.h0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import screen.ScreenHost;

/**
 * Implementations attach to a ScreenHost and expose their presenter and interactor.
 */
public interface ScreenBinder {
    void bind(ScreenHost screenHost);

    h0_2 getPresenter();

    MutableStateFlow getInteractor();
}
