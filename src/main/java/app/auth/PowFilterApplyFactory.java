/*
 * invoke() uses caseId to build a PoW body adapter (case 0) or a filter apply adapter (case 1).
 * Any other value builds a FolderMovedEvent list from the captured FolderMoved change. The move
 * path needs the previous folder type and position to have been filled in, and rejects the change
 * with IllegalArgumentException when either one is null.
 */
package app.auth;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.RetrievePowBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterApplyEntityJsonAdapter;

import change.FolderMoved;
import app.factory3.MailRestApi;
import app.mail.folder.FolderVisibility;
import chunk.ChatEvent;

public final class PowFilterApplyFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    public final Object captured;

    public PowFilterApplyFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new RetrievePowBodyJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new FilterApplyEntityJsonAdapter(((MailRestApi)this.captured).client);
            }
            default: {
                FolderMoved folderMoved = (FolderMoved)this.captured;
                FolderVisibility folderVisibility = folderMoved.oldFolderType;
                // The old type is checked before the old position, so a change missing both
                // reports the same message once, from this check.
                if (folderVisibility == null) {
                    throw new IllegalArgumentException("Change has not been extended before execution");
                }
                Long l = folderMoved.oldFolderPosition;
                if (l == null) {
                    throw new IllegalArgumentException("Change has not been extended before execution");
                }
                // The null check above lets the old position be unboxed without a
                // NullPointerException.
                long oldPosition = l;
                // The event lists the old type and position before the new ones. For example, a
                // move from position 2 to position 5 passes 2 first and then 5.
                return Collections.singletonList(new ChatEvent.FolderMovedEvent(folderMoved.folderId, folderVisibility, oldPosition, folderMoved.folderType, folderMoved.folderPosition));
            }
        }
    }
}
