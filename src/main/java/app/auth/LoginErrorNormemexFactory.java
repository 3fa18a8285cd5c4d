/*
 * invoke() switches on caseId. Case 0 builds a general login error adapter from the auth client's
 * codec, and case 1 builds a get-entity adapter from the mail API client. Every other value turns
 * a FolderRemoved change into a single-event list. The captured object must have the type its case
 * casts to.
 */
package app.auth;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.LoginErrorEntity_GeneralJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.normemex.NormemexGetEntityJsonAdapter;

import app.draft.FolderRemoved;
import app.factory3.MailRestApi;
import chunk.ChatEvent;

public final class LoginErrorNormemexFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    public final Object captured;

    public LoginErrorNormemexFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new LoginErrorEntity_GeneralJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new NormemexGetEntityJsonAdapter(((MailRestApi)this.captured).client);
            }
            default: {
                // Only the folder id is carried over into the event, wrapped in an immutable
                // one-element list.
                return Collections.singletonList(new ChatEvent.FolderRemovedEvent(((FolderRemoved)this.captured).folderId));
            }
        }
    }
}
