package app.settings.gesture;

/**
 * A click on a gesture option row; the row id is the ordinal of the GestureOption.
 */
public final class GestureSelectedEvent extends GestureSettingsAction {
    public final long optionIndex;

    public GestureSelectedEvent(long optionIndex) {
        this.optionIndex = optionIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GestureSelectedEvent) && this.optionIndex == ((GestureSelectedEvent) obj).optionIndex;
    }

    @Override
    public int hashCode() {
        return (int) (this.optionIndex ^ (this.optionIndex >>> 32));
    }

    @Override
    public String toString() {
        return "GestureSelectedEvent(optionIndex=" + this.optionIndex + ")";
    }
}
