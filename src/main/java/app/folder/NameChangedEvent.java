/*
 * Carries the text for the folder name input, and compares, hashes and prints the event by that
 * text, which may be null.
 */
package app.folder;

/**
 * Puts text into the name input, or clears it when text is null.
 */
public final class NameChangedEvent extends FolderUiEventBase {
    public final String text;

    public NameChangedEvent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameChangedEvent)) {
            return false;
        }
        NameChangedEvent other = (NameChangedEvent) obj;
        // Objects.equals makes two events with null text equal, and Objects.hashCode below gives 0
        // for a null text.
        return java.util.Objects.equals(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.text);
    }

    @Override
    public final String toString() {
        return "NameChangedEvent(" + "text=" + this.text + ")";
    }
}
