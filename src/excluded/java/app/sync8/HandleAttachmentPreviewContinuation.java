package app.sync8;

import app.mail.content.StaticAttachmentMainData;
import app.preview4.PreviewData;

/**
 * Keeps the PreviewData, its nullable fileId and the StaticAttachmentMainData across the
 * suspensions of handleAttachmentPreviewData.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {870, 877, 880, 884, 887, 893}, m = "handleAttachmentPreviewData")
public final class HandleAttachmentPreviewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PreviewData attachment;
    public Long fileId;
    public StaticAttachmentMainData previewData;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleAttachmentPreviewContinuation(DataActor dataActor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // Sets the sign bit before this call; null arguments mean the stored fields supply the
        // state.
        return this.outer.handleAttachmentPreviewData(null, this);
    }
}
