/*
 * A closed set of three main-screen actions with value semantics. The class is abstract and each
 * nested subclass is final, so callers can tell the kinds apart with instanceof. Each kind defines
 * equals, hashCode and toString from its fields, so equal actions can be compared or deduplicated.
 */
package menu;

public abstract class MainScreenAction {

    public static final class NavigationAction extends MainScreenAction {
        /**
         * The wrapped screen action comes from another package and shares this class's simple
         * name, so it is written fully qualified.
         */
        public final net.calrarex.mail.presentation.activity.main.MainScreenAction mainScreen;

        public NavigationAction(net.calrarex.mail.presentation.activity.main.MainScreenAction mainScreen) {
            this.mainScreen = mainScreen;
        }

        public boolean equals(Object other) {
            // The identity case returns true first. Otherwise equality needs a NavigationAction
            // whose mainScreen matches through Intrinsics.areEqual, which also treats two nulls as
            // equal.
            if (this != other) {
                if (other instanceof NavigationAction) {
                    NavigationAction action = (NavigationAction) other;

                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.mainScreen, action.mainScreen)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mainScreen.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Navigation(mainScreen=");
            sb.append(this.mainScreen).append(")");

            return sb.toString();
        }
    }

    public static final class SelectAttachmentsAction extends MainScreenAction {
        /**
         * Only one instance is meant to exist. equals accepts any SelectAttachmentsAction, so a
         * constant hashCode keeps equal objects hashing alike.
         */
        public static final SelectAttachmentsAction INSTANCE = new SelectAttachmentsAction();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectAttachmentsAction)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1958504004;
        }

        public String toString() {
            return "SelectAttachments";
        }
    }

    public static final class SelectFolderAction extends MainScreenAction {
        public final long folderId;

        public SelectFolderAction(long folderId) {
            this.folderId = folderId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectFolderAction)) {
                return false;
            }

            SelectFolderAction action = (SelectFolderAction) other;
            return folderId == action.folderId;
        }

        public int hashCode() {
            // Folds the 64-bit id into an int by XORing its high and low halves. For example,
            // folderId 5 gives 5, and 1L<<32 gives 0x100000001, which truncates to 1.
            return (int) (folderId ^ (folderId >>> 32));
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SelectFolder(folderId=");
            sb.append(folderId).append(")");

            return sb.toString();
        }
    }
}
