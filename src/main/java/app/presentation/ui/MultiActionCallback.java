/*
 * A Function0 that dispatches on kind to act on an untyped payload. It gets an
 * AttachmentPreviewView's recycler rectangle, builds a list-by-id body adapter on a MailRestApi
 * client, loads a drawable from a Context, or sends a collapsed-quotations click to a compose
 * fragment. Kinds 0 to 2 return what they produce, and every other kind returns Unit after sending
 * its event.
 */
package app.presentation.ui;

import android.content.Context;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.factory3.MailRestApi;

import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdBodyJsonAdapter;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;
import net.calrarex.mail.presentation.view.message.MessageItemView;

public final class MultiActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public MultiActionCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object returnValue = payload;

        switch (kind) {

            // ========================
            // AttachmentPreviewView
            // ========================
            case 0:
                // Delegates to a static helper on the view class, passing the payload view as its
                // argument.
                return AttachmentPreviewView.getRecyclerGlobalRect(
                        (AttachmentPreviewView) returnValue
                );

            // ========================
            // MessageListByIdBodyJsonAdapter
            // ========================
            case 1:
                return new MessageListByIdBodyJsonAdapter(
                        ((MailRestApi) returnValue).client
                );

            // ========================
            // Context -> Drawable
            // ========================
            case 2: {
                int i = MessageItemView.DEFAULT_ZERO;
                // Context.getDrawable throws Resources.NotFoundException when the id does not
                // resolve.
                return ((Context) returnValue).getDrawable(2131230900);
            }

            // ========================
            // MessageComposeFragment Click Action
            // ========================
            default: {
                // Any kind above 2 reaches this branch, so the payload must be a
                // MessageComposeFragment.
                ComposeEvent.CollapsedQuotationsButtonClicked action =
                        ComposeEvent.CollapsedQuotationsButtonClicked.INSTANCE;

                MessageComposeFragment fragment =
                        (MessageComposeFragment) returnValue;

                fragment.sendAction(action);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
