/*
 * Action carrying one boolean outcome, with value equality on that flag, so any two actions with
 * the same flag compare equal.
 */
package app.settings4;

import strings.StringJoiner;

public final class ProfileImageTakeResultAction extends DontNotifyListAction {
    public final boolean isTaken;

    public ProfileImageTakeResultAction(boolean isTaken) {
        this.isTaken = isTaken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileImageTakeResultAction)) {
            return false;
        }
        ProfileImageTakeResultAction other = (ProfileImageTakeResultAction) o;
        return isTaken == other.isTaken;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this hash
        // matches Boolean.valueOf(isTaken).hashCode().
        if (isTaken) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return StringJoiner.appendAndClose(")", new StringBuilder("ProfileImageTakeResultAction(isTaken="), isTaken);
    }
}
