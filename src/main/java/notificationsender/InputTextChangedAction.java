/*
 * Carries the full current text of the input after each edit; AddSenderViewModel derives the clear
 * and create button flags from it. Equality and hash depend only on the text.
 */
package notificationsender;

public final class InputTextChangedAction extends AddSenderViewAction {

    public final String text;

    public InputTextChangedAction(final String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputTextChangedAction)) {
            return false;
        }
        final InputTextChangedAction inputTextChangedAction = (InputTextChangedAction) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, inputTextChangedAction.text);
    }

    @Override
    public final int hashCode() {
        // Relies on non-null text, which the text watcher ensures by sending an empty string
        // instead of null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("InputTextChangedAction(text="), this.text, ")");
    }
}
