package app.sync8;

import app.mail.content.StaticAttachmentMainData;
import app.mail.data.AttachmentResult;

/**
 * Keeps the nullable fileId, the download result and the preview data across the suspensions of
 * handleFileDownloadAction.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {936, 941, 946, 948, 949, 952, 958}, m = "handleFileDownloadAction")
public final class HandleFileDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Long fileId;
    public AttachmentResult download;
    public StaticAttachmentMainData previewData;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleFileDownloadContinuation(DataActor dataActor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // The null argument on re-entry means resumed steps read the download from this object.
        return this.outer.handleFileDownloadAction(null, this);
    }
}
