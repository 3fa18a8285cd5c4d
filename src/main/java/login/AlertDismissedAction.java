/*
 * A login action with no data, shared through INSTANCE. Any object of this class is equal to it,
 * and the hash is one constant to match.
 */
package login;

public final class AlertDismissedAction extends LoginAction {

    public static final AlertDismissedAction INSTANCE = new AlertDismissedAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof AlertDismissedAction;
    }

    @Override
    public final int hashCode() {
        return -1259943069;
    }

    @Override
    public final String toString() {
        return "AlertDismissedAction";
    }
}
