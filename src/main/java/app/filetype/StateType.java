/*
 * Defines type tokens whose generic parameter names the NavigationState class a key should build.
 * Each token class has a shared instance, equality by class alone, a fixed hash and a short name,
 * so createState can match tokens with equals.
 */
package app.filetype;

public interface StateType<T extends NavigationState> {

    public final class AttachmentsStateType implements StateType<NavigationState.AttachmentsState> {
        public static final AttachmentsStateType instance = new AttachmentsStateType();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentsStateType)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A constant hash is enough because all instances of this class are equal.
            return -1878319906;
        }

        public final String toString() {
            return "Attachments";
        }
    }

    public final class FolderStateType implements StateType<NavigationState.FolderState> {
        /**
         * Matched in createState to build a FolderState.
         */
        public static final FolderStateType instance = new FolderStateType();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FolderStateType)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1959216768;
        }

        public final String toString() {
            return "Folder";
        }
    }

}
