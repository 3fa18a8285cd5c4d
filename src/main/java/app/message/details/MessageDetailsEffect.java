package app.message.details;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewEvent;

/**
 * One-time effects of the message details sheet.
 */
public abstract class MessageDetailsEffect implements ViewEvent {

    /**
     * An address row was clicked: the read screen opens its email menu for the address, as for an
     * email link in the body.
     */
    public static final class RequestEmailMenu extends MessageDetailsEffect {
        public final String email;

        public RequestEmailMenu(String email) {
            this.email = email;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequestEmailMenu)) {
                return false;
            }
            return Intrinsics.areEqual(this.email, ((RequestEmailMenu) other).email);
        }

        public final int hashCode() {
            return this.email.hashCode();
        }

        public final String toString() {
            return "RequestEmailMenu(email=" + this.email + ")";
        }
    }
}
