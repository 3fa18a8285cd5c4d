package app.state2;

/**
 * A click on the keyword rule row with this item id; equality uses the id.
 */
public final class RuleSelectAction extends RuleAction {
    public final int code;

    public RuleSelectAction(int code) {
        this.code = code;
    }

    // The row's item id as the keyword rule list hands it over; the ids are the rows' int codes.
    public RuleSelectAction(long itemId) {
        this((int) itemId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RuleSelectAction && this.code == ((RuleSelectAction) obj).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "RuleSelectAction(code=" + this.code + ")";
    }
}
