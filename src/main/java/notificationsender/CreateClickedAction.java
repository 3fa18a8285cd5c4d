/*
 * Carries the input text at the moment Create is tapped; AddSenderViewModel passes it on to the
 * coroutine that adds the sender. Equality and hash depend only on the text.
 */
package notificationsender;

public final class CreateClickedAction extends AddSenderViewAction {

    public final String text;

    public CreateClickedAction(final String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateClickedAction)) {
            return false;
        }
        final CreateClickedAction createClickedAction = (CreateClickedAction) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, createClickedAction.text);
    }

    @Override
    public final int hashCode() {
        // The shown caller never passes null, because it substitutes an empty string for a null
        // Editable.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("CreateClickedAction(text="), this.text, ")");
    }
}
