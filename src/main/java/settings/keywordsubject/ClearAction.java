package settings.keywordsubject;

/**
 * Clear icon click: the view model answers with an empty SetTextEvent.
 */
public final class ClearAction extends KeywordAction {
    public static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {
    }

    @Override
    public final String toString() {
        return "ClearAction";
    }
}
