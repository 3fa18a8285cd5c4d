/*
 * Handles clicks by kind. Kind 0 forwards a cancel-download action to a BaseAttachmentView's
 * action listener, and every other kind tells a MessageComposeFragment that the TO recipient
 * layout was clicked. The separate invoke method passes a DownloadState to
 * BaseAttachmentView.onDownloadStateChanged and always casts source to BaseAttachmentView,
 * whatever kind holds.
 */
package app.di.factories;

import android.view.View;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.compose.RecipientType;

/**
 * Универсальный кликлистенер
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object source;

    public ClickActionListener(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {   // отмена загрузки
                kotlin.jvm.functions.Function1 listener = ((BaseAttachmentView) source).onActionClickListener;
                // The listener field is read at click time, so one set after construction is still
                // used; while it is null the click is dropped.
                if (listener != null) {
                    listener.invoke(FrameData.CANCEL_DOWNLOAD);
                }
                return;
            }
            default: {   // клик по получателям (TO)
                ComposeEvent.RecipientLayoutClicked event = new ComposeEvent.RecipientLayoutClicked(RecipientType.TO);
                ((MessageComposeFragment) source).sendEvent(event);
                return;
            }
        }
    }

    /**
     * Kind 2: the download state observer of a BaseAttachmentView, handed on as a function.
     */
    public final kotlin.Unit invoke(app.model2.DownloadState state) {
        return BaseAttachmentView.onDownloadStateChanged((BaseAttachmentView) source, state);
    }
}
