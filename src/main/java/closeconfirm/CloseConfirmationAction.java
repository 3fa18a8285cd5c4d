/*
 * Defines the events the close-confirmation view model sends to its fragment. Dismiss is the only
 * kind, and the fragment's handleEvent throws for any other. It carries the id of the option the
 * user picked and is compared by that id.
 */
package closeconfirm;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewEvent;

public abstract class CloseConfirmationAction implements ViewEvent {

    public static final class Dismiss extends CloseConfirmationAction {

        public final String selectedOptionId;

        public Dismiss(String selectedOptionId) {
            this.selectedOptionId = selectedOptionId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Dismiss)) {
                return false;
            }
            Dismiss dismiss = (Dismiss) obj;
            return Intrinsics.areEqual(this.selectedOptionId, dismiss.selectedOptionId);
        }

        /**
         * equals accepts a null id but hashing does not, so the id must be non-null wherever a
         * Dismiss is hashed.
         */
        public final int hashCode() {
            return this.selectedOptionId.hashCode();
        }

        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("Dismiss(selectedOptionId="), this.selectedOptionId, ")");
        }
    }
}
