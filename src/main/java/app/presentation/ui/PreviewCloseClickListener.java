/*
 * A click listener that runs an optional callback on each click.
 */
package app.presentation.ui;

import android.view.View;

import net.calrarex.mail.presentation.view.AttachmentPreviewView;

public final class PreviewCloseClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;

    public PreviewCloseClickListener(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = AttachmentPreviewView.defaultFlag;
        kotlin.jvm.functions.Function0 callback = this.callback;
        // The constructor accepts null, and this check keeps a click from throwing in that case.
        if (callback != null) {
            callback.invoke();
        }
    }
}
