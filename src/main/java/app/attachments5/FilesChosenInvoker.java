/*
 * Turns the account attachments fragment result into an AttachmentFilesChosen event. The first
 * argument is unboxed from Long as the account id, the second is taken as the id collection, and
 * Unit is returned as Function2 callers expect.
 */
package app.attachments5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Collection;

public final class FilesChosenInvoker implements Function2 {
    public final AttachmentsFragment fragment;

    public FilesChosenInvoker(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        long j = (Long) obj;
        AttachmentsAction.AttachmentFilesChosen attachmentFilesChosen = new AttachmentsAction.AttachmentFilesChosen(j, (Collection) obj2);
        fragment.sendAction(attachmentFilesChosen);
        return Unit.INSTANCE;
    }
}
