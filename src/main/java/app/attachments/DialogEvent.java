/*
 * Two singleton events that the sender dialog view model posts and AttachmentsFragment.handleEvent
 * checks for: one for a general error and one for closing. Equality goes by type only, so any
 * instance of a class equals its INSTANCE. Each hashCode is a fixed constant, which keeps it
 * consistent with that equality.
 */
package app.attachments;

import ui.base.ViewEvent;

public abstract class DialogEvent implements ViewEvent {
    public static final class DismissEvent extends DialogEvent {
        /**
         * handleEvent compares with equals, not identity, so a second instance of this class would
         * still match.
         */
        public static final DialogEvent.DismissEvent INSTANCE = new DialogEvent.DismissEvent();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DialogEvent.DismissEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 525647836;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }

    public static final class ShowGeneralErrorEvent extends DialogEvent {
        public static final DialogEvent.ShowGeneralErrorEvent INSTANCE = new DialogEvent.ShowGeneralErrorEvent();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DialogEvent.ShowGeneralErrorEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -632449909;
        }

        @Override
        public final String toString() {
            return "ShowGeneralError";
        }
    }
}
