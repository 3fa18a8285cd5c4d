/*
 * A login action carrying no data and exposed as INSTANCE. Equality depends only on the class, so
 * a single constant hash is enough.
 */
package login;

public final class FocusGainedAction extends LoginAction {

    public static final FocusGainedAction INSTANCE = new FocusGainedAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof FocusGainedAction;
    }

    @Override
    public final int hashCode() {
        return -1970076404;
    }

    @Override
    public final String toString() {
        return "FocusGainedAction";
    }
}
