/*
 * invoke() runs the body chosen by caseId against the captured object. Cases 0 and 1 build
 * adapters, case 2 resets a view holder's state, case 3 sends a settings action, and any other
 * caseId maps a FolderAdded change to one chat event. The folder path tells a newly created folder
 * apart from one whose id was replaced, so the same change type yields either an added event or an
 * id-changed event.
 */
package app.auth;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.LoginEntity_QaRequiredJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.batch.BatchEntityJsonAdapter;

import change.FolderAdded;
import app.factory3.MailRestApi;
import app.mail.folder.FolderVisibility;
import app.accounts.AccountsViewHolder;
import settings.data.DataFileManager;
import settings.data.SettingsDataKeepFragment;
import chunk.ChatEvent;

/**
 * Same caseId dispatch as the sibling factories. Cases 2 and 3 act only through side effects and
 * return Unit.INSTANCE.
 */
public final class LoginQaBatchFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    /**
     * The owner object cast by each case. It is fixed at construction, so an instance always runs
     * the same body on the same object.
     */
    public final Object captured;

    public LoginQaBatchFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new LoginEntity_QaRequiredJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new BatchEntityJsonAdapter(((MailRestApi)this.captured).client);
            }
            // Clears the view holder's pendingState and returns Unit, so a caller gets no value
            // from this case.
            case 2: {
                ((AccountsViewHolder)this.captured).pendingState = null;
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // The shared DataFileManager instance is sent on every call, so repeated
                // invocations send the same action object again.
                DataFileManager settingsDataKeepAction = DataFileManager.instance;
                ((SettingsDataKeepFragment)this.captured).sendAction(settingsDataKeepAction);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                FolderAdded folderCreated = (FolderAdded)this.captured;
                Long oldFolderId = folderCreated.oldFolderId;
                ChatEvent chatEvent;
                // With no oldFolderId the folder is new, and the event carries its id, name,
                // visibility type and position.
                if (oldFolderId == null) {
                    FolderVisibility folderType = folderCreated.folderType;
                    long folderPosition = folderCreated.position;
                    long folderId = folderCreated.folderId;
                    String folderName = folderCreated.folderName;
                    chatEvent = new ChatEvent.FolderAddedEvent(folderId, folderName, folderType, folderPosition);
                } else {
                    // Otherwise the folder existed under oldFolderId and only the id change is
                    // reported. For example, 12 becoming 40 gives FolderIdChangedEvent(12, 40).
                    long previousFolderId = oldFolderId;
                    long folderId = folderCreated.folderId;
                    chatEvent = new ChatEvent.FolderIdChangedEvent(previousFolderId, folderId);
                }
                // Either event is returned as an immutable one-element list.
                return Collections.singletonList(chatEvent);
            }
        }
    }
}
