/*
 * Stateless event for a failed update; KeywordsFragment compares it with instance and shows an
 * alert tagged "update_imn_config_failed". Every instance is equal, with a constant hash.
 */
package app.evvara;

public final class ShowUpdateTelnoNorFailedDialogEvent extends KeywordsEvent {
    public static final ShowUpdateTelnoNorFailedDialogEvent instance = new ShowUpdateTelnoNorFailedDialogEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowUpdateTelnoNorFailedDialogEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -670777019;
    }

    public final String toString() {
        return "ShowUpdateTelnoNorFailedDialogEvent";
    }
}
