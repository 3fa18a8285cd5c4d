/*
 * Reports a DOWNLOAD action to the host's onActionClickListener, read at click time, and does
 * nothing while that listener is null.
 */
package app.di.factories;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {
    public final BaseAttachmentView host;

    public DownloadClickListener(BaseAttachmentView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        kotlin.jvm.functions.Function1 listener = host.onActionClickListener;
        if (listener != null) {
            listener.invoke(FrameData.DOWNLOAD);
        }
    }
}
