/*
 * A login action without fields, shared through INSTANCE. Two objects of this class are always
 * equal, and hashCode returns the same constant for each.
 */
package login;

public final class RecoveryClickedAction extends LoginAction {

    public static final RecoveryClickedAction INSTANCE = new RecoveryClickedAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof RecoveryClickedAction;
    }

    @Override
    public final int hashCode() {
        return 1791277960;
    }

    @Override
    public final String toString() {
        return "RecoveryClickedAction";
    }
}
