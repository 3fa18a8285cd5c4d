/*
 * A single Function0 standing in for four small lambdas. invoke switches on kind and casts target
 * to the type that branch expects, so kind and target must be paired correctly at construction.
 */
package app.mailbox;

import app.factory3.MailRestApi;
import kotlin.jvm.functions.Function0;
import app.identity.IdentityRepositoryImpl;

import net.calrarex.mail.data.rest.mail.entity.draft.DraftSaveBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityGetEntityJsonAdapter;
import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView;

// Shared lambda body; kind selects which value is produced from target.
public final class DaoProvider implements Function0 {
    public final int kind;
    /**
     * A target whose type does not match kind fails with ClassCastException on invoke, not in the
     * constructor.
     */
    public final Object target;

    public DaoProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Builds a new IdentityRepositoryImpl on every call, over the mailbox's key-value
                // storage.
                return new IdentityRepositoryImpl(((DataAccountMailbox) this.target).getKeyValueStorage());
            case 1:
                int i = TouchTransparentRecyclerView.DEFAULT_FLAGS;
                TouchTransparentRecyclerView touchTransparentRecyclerView = (TouchTransparentRecyclerView) this.target;
                // The negative direction asks whether the view can still scroll toward the left.
                return Boolean.valueOf(touchTransparentRecyclerView.canScrollHorizontally(-1));
            case 2:
                return new IdentityGetEntityJsonAdapter(((MailRestApi) this.target).httpClient);
            // Any kind other than 0, 1 or 2 lands here and expects a DraftSaveBody.
            default:
                DraftSaveBody draftSaveBody = (DraftSaveBody) this.target;
                // When both checked values are already null, the same instance is returned.
                // Otherwise a copy is built with null in the first and third positions and the
                // other fields carried over.
                if (draftSaveBody.expectedRevision == null && draftSaveBody.getExpectModification() == null) {
                    return draftSaveBody;
                }
                draftSaveBody = draftSaveBody.copy(null, draftSaveBody.revisionMarker, null, draftSaveBody.id, draftSaveBody.from, draftSaveBody.to, draftSaveBody.copyTo, draftSaveBody.hiddenCopyTo, draftSaveBody.subject, draftSaveBody.reMsg, draftSaveBody.fwdMsg, draftSaveBody.body, draftSaveBody.plaintext);
                return draftSaveBody;
        }
    }
}
