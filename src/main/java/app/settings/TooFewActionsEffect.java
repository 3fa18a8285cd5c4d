package app.settings;

/**
 * Save was asked for with fewer than three actions selected; the fragment shows the
 * "count_validation_failed" alert.
 */
public final class TooFewActionsEffect extends MessageActionsEffect {
    public static final TooFewActionsEffect INSTANCE = new TooFewActionsEffect();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TooFewActionsEffect;
    }

    @Override
    public final int hashCode() {
        return 1315744384;
    }

    @Override
    public final String toString() {
        return "TooFewActionsEffect";
    }
}
