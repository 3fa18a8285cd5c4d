/*
 * Acts as one Kotlin Function1 whose behaviour is picked by the kind fixed at construction. Kind 0
 * reads a message row from a CursorReader, kind 1 runs executeUpdateDelete on every statement in a
 * map's values, kind 2 tests whether a folder is visible, and any other kind copies an Attachment
 * into a RegularAttachmentBrief. The argument must be of the type the chosen branch casts to, or
 * the cast throws ClassCastException.
 */
package app.database;

import java.util.Iterator;
import java.util.Map;

import app.attachment4.RegularAttachmentBrief;
import kotlin.jvm.functions.Function1;
import app.mail.folder.Folder;
import app.mail.folder.FolderVisibility;
import app.support.CursorReader;
import androidx.sqlite.db.SupportSQLiteStatement;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import kotlin.Unit;

public final class AttachmentMapper implements Function1 {
    public final int kind;

    public AttachmentMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MessageMapper.readMessageRow((CursorReader) obj);
            case 1:
                // Only the map's values are used and its keys are ignored. An empty map runs
                // nothing and still returns Unit.
                Iterator iterator = ((Map) obj).values().iterator();
                while (iterator.hasNext()) {
                    ((SupportSQLiteStatement) iterator.next()).executeUpdateDelete();
                }
                return Unit.INSTANCE;
            case 2:
                // Returns true for every folder type other than INVISIBLE.
                return Boolean.valueOf(((Folder) obj).type != FolderVisibility.INVISIBLE);
            default:
                Attachment attachment = (Attachment) obj;
                // A straight field copy. The argument order must match the RegularAttachmentBrief
                // constructor.
                return new RegularAttachmentBrief(attachment.attachmentId, attachment.name, attachment.size, attachment.expiresAt, attachment.flags, attachment.previewFileId, attachment.fileId);
        }
    }
}
