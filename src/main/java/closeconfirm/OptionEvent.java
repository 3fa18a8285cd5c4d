/*
 * Defines the actions the close-confirmation view model accepts. OptionClicked, the only kind,
 * carries the clicked option's id, and handleAction turns it into a Dismiss with the same id.
 * Equality is by id, so two clicks on the same option compare equal.
 */
package closeconfirm;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

import ui.base.UiEvent;

public abstract class OptionEvent implements UiEvent {

    public static final class OptionClicked extends OptionEvent {

        public final String optionId;

        public OptionClicked(String optionId) {
            this.optionId = optionId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptionClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.optionId, ((OptionClicked) obj).optionId);
        }

        public final int hashCode() {
            return this.optionId.hashCode();
        }

        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("OptionClicked(optionId="), this.optionId, ")");
        }
    }
}
