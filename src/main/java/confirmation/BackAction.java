/*
 * Any two BackAction objects are equal and share one fixed hash, so a copy made apart from
 * INSTANCE still matches it; toString gives just the class name.
 */
package confirmation;

/**
 * Stateless singleton event that closes the dialog.
 */
public final class BackAction extends Event2 {
    public static final BackAction INSTANCE = new BackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -440352227;
    }

    @Override
    public final String toString() {
        return "BackAction";
    }
}
