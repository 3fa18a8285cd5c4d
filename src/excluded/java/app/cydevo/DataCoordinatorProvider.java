/*
 * Builds a new object on every get, chosen by providerId. With 0 it reads an Integer from delegate
 * and wraps it in a DefaultCoordinatorFactory; with any other id it pairs the delegate's
 * FolderMoveHandler3 with a MergeStrategyKey for FOLDER_REMOVED and FOLDER_MOVE.
 */
package app.cydevo;

import G4.g_2;
import app.draft.Change;
import app.mail.handler.FolderMoveHandler3;
import app.mail.handler.FolderMoveHandlerProvider;
import app.mail.handler.MergeStrategyKey;
import app.common.Pair;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DataCoordinatorProvider implements g_2 {
    public final int providerId;
    public final g_2 delegate;

    public DataCoordinatorProvider(g_2 delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                Object obj = this.delegate.get();
                // Unboxing fails with NullPointerException if delegate yields null.
                int accountKey = (Integer) obj;
                return new DefaultCoordinatorFactory(accountKey);
            default:
                Object obj2 = ((FolderMoveHandlerProvider) this.delegate).get();
                FolderMoveHandler3 folderUserRequestUnit3 = (FolderMoveHandler3) obj2;
                return new Pair(new MergeStrategyKey(Change.EventType.FOLDER_REMOVED, UserRequest.RequestType.FOLDER_MOVE), folderUserRequestUnit3);
        }
    }
}
