/*
 * Rebuilds only the attachment part of a message read state. Given the current state, it asks the
 * view model for the notice text for the held message and maps each regular attachment of that
 * message to a view entry. It then returns a copy of the state with just those two values
 * replaced. The mapper is a Function1, so it can be applied to whatever state the caller currently
 * holds. Each call reads the message's current attachment list and malicious flag.
 */
package app.message.read;

import kotlin.collections.CollectionsKt;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.mail.Message2;
import app.ui.compat.AttachmentMapper;
import java.util.ArrayList;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentStateMapper implements Function1 {
    public final Message2 message;
    public final MessageReadViewModel viewModel;

    public AttachmentStateMapper(MessageReadViewModel messageReadViewModel, Message2 message) {
        this.viewModel = messageReadViewModel;
        this.message = message;
    }

    @Override
    public final Object invoke(Object object) {
        MessageReadViewState viewState = (MessageReadViewState) object;
        Message2 message = this.message;
        FormattedText.TemplatedCompositeText attachmentNoticeText = this.viewModel.createAttachmentNoticeText(message);
        Iterable attachments;
        // collectionSizeOrDefault presizes the list to the attachment count when the list is a
        // Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments = message.regularAttachmentList, 10));
        for (Attachment attachment : (Iterable<Attachment>) attachments) {
            arrayList.add(AttachmentMapper.toAttachment$default(attachment, message.isMalicious, 2));
        }
        // Mask 2084863 is 0x1FCFFF. Every keep bit is set except 0x1000 and 0x2000, so only
        // attachmentNoticeText and the new list are taken. The null and false arguments are
        // ignored.
        return MessageReadViewState.copy(viewState, false, false, null, null, null, null, false, null, null, null, null, null, attachmentNoticeText, arrayList, false, false, false, null, null, null, false, 2084863);
    }
}
