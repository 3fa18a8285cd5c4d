package app.evvara;

/**
 * Opens the dialog that adds a keyword.
 */
public final class ShowAddKeywordDialogEvent extends KeywordsEvent {
    public static final ShowAddKeywordDialogEvent instance = new ShowAddKeywordDialogEvent();

    private ShowAddKeywordDialogEvent() {
    }

    @Override
    public final String toString() {
        return "ShowAddKeywordDialogEvent";
    }
}
