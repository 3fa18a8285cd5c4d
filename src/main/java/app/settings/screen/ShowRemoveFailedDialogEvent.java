/*
 * Stateless event for a failed removal. Every instance equals every other and hashes to the same
 * constant, so the shared INSTANCE can stand for all of them.
 */
package app.settings.screen;

public final class ShowRemoveFailedDialogEvent extends SettingsEvent {
    public static final ShowRemoveFailedDialogEvent INSTANCE = new ShowRemoveFailedDialogEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowRemoveFailedDialogEvent)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 376082432;
    }

    @Override
    public String toString() {
        return "ShowRemoveFailedDialogEvent";
    }
}
