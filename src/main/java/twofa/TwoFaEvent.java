package twofa;

import ui.base.ViewEvent;

/**
 * Base type for one-off screen events. Each new subtype needs its own branch in
 * TwoFaFragment.handleEvent.
 */
public abstract class TwoFaEvent implements ViewEvent {
    /** Focuses the code field and shows the keyboard. */
    public static final TwoFaEvent RequestFocus = new TwoFaEvent() { };
    /** The screen closes: the two-factor text is shown in a snackbar. */
    public static final TwoFaEvent GoBack = new TwoFaEvent() { };
    /** Hides the keyboard and takes the focus off the code field. */
    public static final TwoFaEvent ShowResend = new TwoFaEvent() { };
    /** Clears the typed code. */
    public static final TwoFaEvent Resend = new TwoFaEvent() { };

    /** Too many wrong codes: no code is taken before blockedUntil. */
    public static final class Blocked extends TwoFaEvent {
        public final Long blockedUntil;

        public Blocked(Long blockedUntil) {
            this.blockedUntil = blockedUntil;
        }
    }
}
