package settings.keywordsubject;

/**
 * Save click: the view model saves the keyword.
 */
public final class SaveAction extends KeywordAction {
    public static final SaveAction INSTANCE = new SaveAction();

    private SaveAction() {
    }

    @Override
    public final String toString() {
        return "SaveAction";
    }
}
