package app.evvara;

/**
 * Tells that no more keywords can be added.
 */
public final class ShowKeywordsFullDialogEvent extends KeywordsEvent {
    public static final ShowKeywordsFullDialogEvent instance = new ShowKeywordsFullDialogEvent();

    private ShowKeywordsFullDialogEvent() {
    }

    @Override
    public final String toString() {
        return "ShowKeywordsFullDialogEvent";
    }
}
