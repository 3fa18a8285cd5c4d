package drabevex;

/**
 * Stateless singleton: confirmation failed for another reason; the fragment shows the general error alert.
 */
public final class ShowFallbackDialogEvent extends ViewEvent {
    public static final ShowFallbackDialogEvent INSTANCE = new ShowFallbackDialogEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowFallbackDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1839189101;
    }

    @Override
    public final String toString() {
        return "ShowFallbackDialogEvent";
    }
}
