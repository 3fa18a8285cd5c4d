package app.mail.handler;

import app.draft.DraftSaved;
import app.mail.data.MessageContent;
import app.store.IndexStore;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

public final class AttachmentIdSupplier implements kotlin.jvm.functions.Function0 {

    public final IndexStore context;
    public final AttachmentAddUserRequest request;
    public final DraftSaved settings;

    public AttachmentIdSupplier(IndexStore context, AttachmentAddUserRequest request, DraftSaved settings) {
        this.context = context;
        this.request = request;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // Prefers the position stored for this draft id in the index store. Only when there
        // is none does it fall back to the draft's content id, which requires messageStaticData to
        // be a Reference2.
        long draftId = request.arguments.draftId;
        Long existingId = context.getPosition(draftId);

        long id;
        if (existingId != null) {
            id = existingId.longValue();
        } else {
            MessageContent.Reference2 msgData = (MessageContent.Reference2) settings.messageStaticData;
            id = msgData.contentId;
        }
        return id;
    }
}
