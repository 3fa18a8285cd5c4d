/*
 * Carries the text typed into the folder-name field. handleAction stores it and checks it again
 * only when it differs from the saved name.
 */
package app.folder;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangeAction extends FolderUiEvent {
    public final String folderName;

    public TextChangeAction(String str) {
        this.folderName = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextChangeAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, ((TextChangeAction) obj).folderName)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // folderName has to be non-null: this method dereferences it, and so does the length()
        // call in handleAction.
        return this.folderName.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder append = new StringBuilder("TextChangeAction(folderName=");
        append.append(this.folderName);
        append.append(")");
        return append.toString();
    }
}
