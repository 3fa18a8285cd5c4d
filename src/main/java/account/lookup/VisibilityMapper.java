/*
 * Maps FolderVisibility to a boolean or to the folder list's Visibility, accepting only VISIBLE
 * and INVISIBLE. Any other constant raises IllegalAccessException. The catch block rethrows it
 * unwrapped through sneakyRethrow, so callers receive it without a throws clause.
 */
package account.lookup;

import folders.Visibility;
import app.mail.folder.FolderVisibility;

public final class VisibilityMapper {
    public static final boolean toBoolean(FolderVisibility folderVisibility) {
        try {
            // A null folderVisibility makes the switch throw NullPointerException, which the same
            // catch passes on unchanged.
            switch (folderVisibility) {
                case VISIBLE:
                    return true;
                case INVISIBLE:
                    return false;
                default:
                    throw new IllegalAccessException(app.text.Prefixer.withPrefix(folderVisibility.name(), " can not be map to Boolean"));
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    public static final Visibility toFolderListState(FolderVisibility folderVisibility) {
        try {
            switch (folderVisibility) {
                case VISIBLE:
                    return Visibility.VISIBLE;
                case INVISIBLE:
                    // INVISIBLE maps to Visibility.HIDDEN, not to a constant of the same name.
                    return Visibility.HIDDEN;
                default:
                    throw new IllegalAccessException(app.text.Prefixer.withPrefix(folderVisibility.name(), " can not be map to FolderList"));
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
