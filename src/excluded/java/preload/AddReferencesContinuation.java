/*
 * Keeps the locals of addReferencesToAttachmentFiles between suspensions: an id, the FileStorage,
 * a QueryReceiver entry and a file list stay in fields. u hands control back to the static method
 * on DataPreloadCarrier with owner and this frame.
 */
package preload;

import i5.d_2;
import i5.f_2;

import app.attachment.counter.FileStorage;

import core.database.QueryReceiver;

import java.util.List;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier",
        f = "DataPreloadCarrier.kt",
        l = {458, 461, 462},
        m = "addReferencesToAttachmentFiles"
)
public final class AddReferencesContinuation extends d_2 {
    public long id;
    public FileStorage attachments;
    public QueryReceiver entry;
    public Object result;
    public int label;
    public List files;
    public final DataPreloadCarrier owner;

    public AddReferencesContinuation(DataPreloadCarrier owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // Only bit 31 changes, so the lower bits keep their value: a label of 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return DataPreloadCarrier.addReferencesToAttachmentFiles(this.owner, null, null, this);
    }
}
