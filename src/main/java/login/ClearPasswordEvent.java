/*
 * A stateless login event shared as INSTANCE. equals accepts any object of the class, and hashCode
 * returns one constant, consistent with that.
 */
package login;

public final class ClearPasswordEvent extends LoginEvent {

    public static final ClearPasswordEvent INSTANCE = new ClearPasswordEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ClearPasswordEvent;
    }

    @Override
    public final int hashCode() {
        return 1609026450;
    }

    @Override
    public final String toString() {
        return "ClearPasswordEvent";
    }
}
