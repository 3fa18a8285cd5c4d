/*
 * Defines the three user inputs the force-update screen sends to its view model as UiEvent values:
 * the close button, system back and the update button. Each is a stateless singleton reached
 * through INSTANCE. Equality is by class, so handlers can compare any incoming action with equals
 * against these instances.
 */
package net.calrarex.mail.presentation.fragment.forceupdate;

import ui.base.UiEvent;

public abstract class ForceUpdateAction implements UiEvent {

    public static final class CloseButtonClicked
    extends ForceUpdateAction {
        public static final CloseButtonClicked INSTANCE = new CloseButtonClicked();

        public boolean equals(Object object) {
            if (this == object) return true;
            // instanceof X ^ true is a negated instanceof, so null or an object of any other class
            // is unequal.
            if (object instanceof CloseButtonClicked ^ true) return false;
            return true;
        }

        /**
         * A fixed constant is consistent with class-based equals, because all instances of this
         * class compare equal.
         */
        public int hashCode() {
            return 380146132;
        }

        public String toString() {
            return "CloseButtonClicked";
        }
    }

    public static final class SystemBackClicked
    extends ForceUpdateAction {
        public static final SystemBackClicked INSTANCE = new SystemBackClicked();

        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof SystemBackClicked ^ true) return false;
            return true;
        }

        public int hashCode() {
            return 1702536282;
        }

        public String toString() {
            return "SystemBackClicked";
        }
    }

    public static final class UpdateButtonClicked
    extends ForceUpdateAction {
        public static final UpdateButtonClicked INSTANCE = new UpdateButtonClicked();

        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof UpdateButtonClicked ^ true) return false;
            return true;
        }

        public int hashCode() {
            return -184988459;
        }

        public String toString() {
            return "UpdateButtonClicked";
        }
    }
}
