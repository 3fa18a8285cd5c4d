package twofa;

import ui.base.UiEvent;

/**
 * Base type for all user input this screen sends through sendAction.
 */
public abstract class TwoFaAction implements UiEvent {
    /** The content around the code field took the focus. */
    public static final TwoFaAction ResendClicked = new TwoFaAction() { };

    /** The action bar's navigation button. */
    public static final class BackClicked extends TwoFaAction {
        public static final BackClicked INSTANCE = new BackClicked();
    }

    /** The cancel button inside the code field. */
    public static final class Resend extends TwoFaAction {
        public static final Resend INSTANCE = new Resend();
    }

    /** The action button: account recovery. */
    public static final class MainScreenActionRequest extends TwoFaAction {
        public static final MainScreenActionRequest INSTANCE = new MainScreenActionRequest();
    }
}
