/*
 * Stateless event that tells the fragment to set its "settings_filter_forward" result. All
 * instances are equal and hash to 0, and the int constructor ignores its argument.
 */
package drabevex;

public final class SetResultEvent extends ViewEvent {
    public SetResultEvent() {}

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SetResultEvent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SetResultEvent(email=null)";
    }

    public SetResultEvent(int i) {}
}
