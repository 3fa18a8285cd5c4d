/*
 * Working-state object for DataActor.handleAttachmentPreviewData, keeping a PreviewData, a boxed
 * file id and a StaticAttachmentMainData; u stores its argument, sets the sign bit of labelState
 * and calls handleAttachmentPreviewData with null and this object.
 */
package app.sync8;

import app.mail.content.StaticAttachmentMainData;
import preview.PreviewData;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {870, 877, 880, 884, 887, 893}, m = "handleAttachmentPreviewData")
public final class HandleAttachmentPreviewContinuation extends i5.d_2 {
    // Names and types cross over: attachment holds a PreviewData while previewData holds a
    // StaticAttachmentMainData.
    public PreviewData attachment;
    public Long fileId;
    public StaticAttachmentMainData previewData;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleAttachmentPreviewContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.handleAttachmentPreviewData(null, this);
    }
}
