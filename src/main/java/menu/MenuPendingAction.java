/*
 * Three kinds of deferred click share one abstract base: going to a main screen, selecting a
 * folder by id, and selecting attachments.
 */
package menu;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

/**
 * A click made while the drawer is open, run by MenuViewModel once the drawer is closed.
 */
public abstract class MenuPendingAction {

    public static final class NavigationAction extends MenuPendingAction {

        public final MainScreenAction mainScreen;

        public NavigationAction(MainScreenAction mainScreen) {
            this.mainScreen = mainScreen;
        }
    }

    public static final class SelectFolderAction extends MenuPendingAction {

        public final long folderId;

        public SelectFolderAction(long folderId) {
            this.folderId = folderId;
        }
    }

    public static final class SelectAttachmentsAction extends MenuPendingAction {

        /**
         * The attachments selection holds no data, so this one shared instance serves every use.
         */
        public static final SelectAttachmentsAction INSTANCE = new SelectAttachmentsAction();

        private SelectAttachmentsAction() {
        }
    }
}
