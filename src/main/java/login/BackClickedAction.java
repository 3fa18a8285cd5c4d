/*
 * A field-less login action with one shared INSTANCE. Equality is by class alone, so a fixed hash
 * code stays consistent with equals.
 */
package login;

public final class BackClickedAction extends LoginAction {

    public static final BackClickedAction INSTANCE = new BackClickedAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof BackClickedAction;
    }

    @Override
    public final int hashCode() {
        return -1274881162;
    }

    @Override
    public final String toString() {
        return "BackClickedAction";
    }
}
