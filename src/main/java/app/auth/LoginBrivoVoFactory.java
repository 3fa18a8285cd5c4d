/*
 * Chooses one of five bodies in invoke() by caseId. Cases 0 and 1 build JSON adapters, case 2
 * reads a pixel size from a highlight overlay's resources, and case 3 returns the captured String
 * unchanged. Any other caseId maps a renamed folder to a one-event list. Each body casts captured
 * to its own type.
 */
package app.auth;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.LoginErrorEntity_BrivoVoJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.normemex.NormemexSetBodyJsonAdapter;

import app.draft.FolderRenamed;
import app.factory3.MailRestApi;
import chunk.ChatEvent;
import highlight.HighlightOverlayView;

public final class LoginBrivoVoFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    public final Object captured;

    public LoginBrivoVoFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new LoginErrorEntity_BrivoVoJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new NormemexSetBodyJsonAdapter(((MailRestApi)this.captured).client);
            }
            case 2: {
                return ((HighlightOverlayView)this.captured).getContext().getResources().getDimensionPixelSize(2131166834);
            }
            case 3: {
                // Nothing is copied or transformed, so the captured String itself is the result. A
                // captured object that is not a String fails the cast.
                return (String)this.captured;
            }
            default: {
                FolderRenamed folderRenamed = (FolderRenamed)this.captured;
                // Wraps the folder id and the new name into a single FolderRenamedEvent inside an
                // immutable list.
                return Collections.singletonList(new ChatEvent.FolderRenamedEvent(folderRenamed.folderId, folderRenamed.folderName));
            }
        }
    }
}
