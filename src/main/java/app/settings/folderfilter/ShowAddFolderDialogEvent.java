/*
 * Stateless one-shot event asking for the new folder dialog. Equality is by type only, so the
 * fragment's equals(INSTANCE) check matches any instance.
 */
package app.settings.folderfilter;

/**
 * Событие отображения диалога добавления новой папки пользователю.
 */
public final class ShowAddFolderDialogEvent extends FilterEvent {

    public static final ShowAddFolderDialogEvent INSTANCE = new ShowAddFolderDialogEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAddFolderDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with type-only equality.
        return 176782748;
    }

    @Override
    public String toString() {
        return "ShowAddFolderDialogEvent";
    }

}
