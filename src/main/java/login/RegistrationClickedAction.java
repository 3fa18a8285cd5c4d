/*
 * A stateless login action used as a single INSTANCE. Equality checks only the class, so the
 * constant hash code keeps equal objects hashing alike.
 */
package login;

public final class RegistrationClickedAction extends LoginAction {

    public static final RegistrationClickedAction INSTANCE = new RegistrationClickedAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof RegistrationClickedAction;
    }

    @Override
    public final int hashCode() {
        return -675848988;
    }

    @Override
    public final String toString() {
        return "RegistrationClickedAction";
    }
}
