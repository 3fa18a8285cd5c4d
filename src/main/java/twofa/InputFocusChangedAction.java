/*
 * Action holding whether the code field gained (true) or lost (false) focus; equals and hashCode
 * use only that flag, so every gain equals every other gain, and likewise for losses.
 */
package twofa;

public final class InputFocusChangedAction extends TwoFaAction {
    public final boolean isFocused;

    public InputFocusChangedAction(boolean isFocused) {
        this.isFocused = isFocused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputFocusChangedAction)) {
            return false;
        }
        if (this.isFocused != ((InputFocusChangedAction) obj).isFocused) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isFocused);
    }

    @Override
    public final String toString() {
        return h.BooleanAppender.append(")", new StringBuilder("InputFocusChangedAction(isFocused="), this.isFocused);
    }
}
