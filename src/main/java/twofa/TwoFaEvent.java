package twofa;

import ui.base.ViewEvent;

/**
 * Base type for one-off screen events. Each new subtype needs its own branch in
 * TwoFaFragment.handleEvent.
 */
public abstract class TwoFaEvent implements ViewEvent {
}
