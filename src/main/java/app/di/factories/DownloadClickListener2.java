/*
 * Click handler that forwards a click to the owner view's action listener with FrameData.DOWNLOAD.
 */
package app.di.factories;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final BaseAttachmentView owner;

    public DownloadClickListener2(BaseAttachmentView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set later still applies; a null listener
        // makes the click do nothing.
        Function1<? super FrameData, Unit> listener = owner.onActionClickListener;
        if (listener != null) {
            listener.invoke(FrameData.DOWNLOAD);
        }
    }
}
