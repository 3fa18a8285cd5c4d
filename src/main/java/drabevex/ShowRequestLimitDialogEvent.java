/*
 * One shared instance. Every instance of this class equals every other, and hashCode returns a
 * fixed constant, so equal events hash alike.
 */
package drabevex;

/**
 * Stateless singleton: the confirmation request limit was reached; the fragment shows its alert.
 */
public final class ShowRequestLimitDialogEvent extends ViewEvent {
    public static final ShowRequestLimitDialogEvent INSTANCE = new ShowRequestLimitDialogEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRequestLimitDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any fixed value keeps hashCode consistent with equals, because all instances are equal.
        return -1099568055;
    }

    @Override
    public final String toString() {
        return "ShowRequestLimitDialogEvent";
    }
}
