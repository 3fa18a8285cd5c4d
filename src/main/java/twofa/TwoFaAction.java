package twofa;

import ui.base.UiEvent;

/**
 * Base type for all user input this screen sends through sendAction.
 */
public abstract class TwoFaAction implements UiEvent {
}
