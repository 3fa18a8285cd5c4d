/*
 * Action carrying the raw, untrimmed field text when create is pressed; two actions are equal when
 * their text is equal.
 */
package app.settings.notificationrule;

import kotlin.jvm.internal.Intrinsics;

public final class CreateClickedAction extends Action {

    public final String text;

    public CreateClickedAction(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateClickedAction)) {
            return false;
        }
        CreateClickedAction createClickedAction = (CreateClickedAction) obj;
        if (!Intrinsics.areEqual(this.text, createClickedAction.text)) {
            return false;
        }
        return true;
    }

    /**
     * Assumes text is non-null; CreateClickListener passes "" in place of null.
     */
    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateClickedAction(text=" + this.text + ")";
    }
}
