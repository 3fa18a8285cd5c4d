/*
 * A login event with no fields, used through INSTANCE. Any two objects of this class are equal,
 * and all hash alike.
 */
package login;

public final class ClearFocusEvent extends LoginEvent {

    public static final ClearFocusEvent INSTANCE = new ClearFocusEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ClearFocusEvent;
    }

    @Override
    public final int hashCode() {
        return 1462108847;
    }

    @Override
    public final String toString() {
        return "ClearFocusEvent";
    }
}
