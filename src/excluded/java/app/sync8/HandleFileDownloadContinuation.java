/*
 * Working-state object for DataActor.handleFileDownloadAction, keeping a boxed file id, an
 * AttachmentResult and a StaticAttachmentMainData; u stores its argument, sets the sign bit of
 * labelState and calls handleFileDownloadAction with null and this object.
 */
package app.sync8;

import app.mail.content.StaticAttachmentMainData;
import app.mail.data.AttachmentResult;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {936, 941, 946, 948, 949, 952, 958}, m = "handleFileDownloadAction")
public final class HandleFileDownloadContinuation extends i5.d_2 {
    // Boxed Long, so unlike a primitive long this field can hold null.
    public Long fileId;
    public AttachmentResult download;
    public StaticAttachmentMainData previewData;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleFileDownloadContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.handleFileDownloadAction(null, this);
    }
}
