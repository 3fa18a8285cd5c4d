/*
 * A login action with no state, reached through INSTANCE. equals is true for every object of this
 * class, so one constant hash fits.
 */
package login;

public final class PressStartedAction extends LoginAction {

    public static final PressStartedAction INSTANCE = new PressStartedAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof PressStartedAction;
    }

    @Override
    public final int hashCode() {
        return 2041385652;
    }

    @Override
    public final String toString() {
        return "PressStartedAction";
    }
}
