package quadevik;

/**
 * Back press: the view model saves changed exclusions, or leaves the screen.
 */
public final class SaveChangesAction extends FolderAction {
    public static final SaveChangesAction INSTANCE = new SaveChangesAction();

    private SaveChangesAction() {
    }

    @Override
    public final String toString() {
        return "SaveChangesAction";
    }
}
