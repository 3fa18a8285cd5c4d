/*
 * UI action sent when the user taps an option, identified by its option id; equality and hash
 * depend only on that id.
 */
package app.optiondialog;

import A.IntAppender;

public final class OptionClicked extends OptionEvent {
    public final int optionId;

    public OptionClicked(int optionId) {
        this.optionId = optionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionClicked)) {
            return false;
        }
        OptionClicked optionClicked = (OptionClicked) obj;
        if (this.optionId == optionClicked.optionId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash; e.g. OptionClicked(5) hashes to 5 and equals any other
        // OptionClicked(5).
        return this.optionId;
    }

    @Override
    public final String toString() {
        return IntAppender.append(new StringBuilder("OptionClicked(optionId="), this.optionId, ")");
    }
}
