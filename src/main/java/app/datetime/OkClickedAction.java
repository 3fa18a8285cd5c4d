/*
 * Singleton action for the OK button. Any two OkClickedAction objects are equal, and all of them
 * share one fixed hash code.
 */
package app.datetime;

public final class OkClickedAction extends DateTimeAction {
    public static final OkClickedAction INSTANCE = new OkClickedAction();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OkClickedAction;
    }

    @Override
    public int hashCode() {
        return -1129437830;
    }

    @Override
    public String toString() {
        return "OkClickedAction";
    }
}
