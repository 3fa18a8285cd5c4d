/*
 * User actions the attachment sheet sends to SenderEmailViewModel.handleAction: SenderEmailClicked
 * from a tap on the sender address, and SenderEmailLongClicked from a long press. Both are
 * stateless singletons whose equals accepts any instance of the same class. handleAction throws
 * NoWhenBranchMatchedException for any other SenderEmailEvent.
 */
package attachment.state;

import ui.base.UiEvent;

public interface SenderEmailEvent extends UiEvent {
    public static final class SenderEmailClicked implements SenderEmailEvent {
        public static final SenderEmailClicked INSTANCE = new SenderEmailClicked();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof SenderEmailClicked)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public final int hashCode() {

            // The constant hash matches the type-only equals, so every SenderEmailClicked hashes
            // alike.
            return -1990916017;
        }

        @Override
        public final String toString() {

            return "SenderEmailClicked";
        }
    }

    public static final class SenderEmailLongClicked implements SenderEmailEvent {
        public static final SenderEmailLongClicked INSTANCE = new SenderEmailLongClicked();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof SenderEmailLongClicked)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public final int hashCode() {

            // Same scheme as SenderEmailClicked, with its own constant.
            return -1306951117;
        }

        @Override
        public final String toString() {

            return "SenderEmailLongClicked";
        }
    }
}
