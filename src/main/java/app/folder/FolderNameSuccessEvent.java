/*
 * A one-shot event that FolderNameDialogFragment handles by hiding the keyboard and dismissing.
 * isCreated is its only state and alone decides equality.
 */
package app.folder;

import strings.StringJoiner;

public final class FolderNameSuccessEvent extends FolderUiEventBase {
    public final boolean isCreated;

    public FolderNameSuccessEvent(boolean isCreated) {
        this.isCreated = isCreated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderNameSuccessEvent)) {
            return false;
        }
        FolderNameSuccessEvent folderNameSuccessEvent = (FolderNameSuccessEvent) obj;
        return this.isCreated == folderNameSuccessEvent.isCreated;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.isCreated ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FolderNameSuccessEvent(isCreated=");
        return StringJoiner.appendValue(")", sb, this.isCreated);
    }
}
