/*
 * A data-free login action with a shared INSTANCE. Any instance equals any other, and hashCode is
 * a constant that agrees with this.
 */
package login;

public final class PressEndedAction extends LoginAction {

    public static final PressEndedAction INSTANCE = new PressEndedAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof PressEndedAction;
    }

    @Override
    public final int hashCode() {
        return 1438437741;
    }

    @Override
    public final String toString() {
        return "PressEndedAction";
    }
}
