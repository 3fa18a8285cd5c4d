package app.state2;

/**
 * The back button of the keyword rule screen's action bar (the name its callers give it); the view
 * model closes the screen. Carries no data: every use is instance.
 */
public final class DataFileManager extends RuleAction {
    public static final DataFileManager instance = new DataFileManager();

    private DataFileManager() {
    }
}
