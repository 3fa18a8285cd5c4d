/*
 * A Function0 whose kind picks what to build from the payload. Kind 0 reads a dimension in pixels
 * from an AttachmentPreviewView. Kind 1 builds a flags-body JSON adapter on a MailRestApi client,
 * and kind 2 an error-entity adapter on an AuthTokenRefreshInterceptor's store.
 */
package app.presentation.ui;

import app.factory3.MailRestApi;
import app.mail.interceptor.AuthTokenRefreshInterceptor;
import broker.message.BrokerMessageAdapter;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.message.MessageChangeFlagsBodyJsonAdapter;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;

public final class MessageFlagsProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public MessageFlagsProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                int i = AttachmentPreviewView.defaultFlag;
                return Integer.valueOf(((AttachmentPreviewView)this.payload).getContext().getResources().getDimensionPixelSize(2131165390));
            case 1:
                // Each call creates a new adapter; nothing is cached here.
                return new MessageChangeFlagsBodyJsonAdapter(((MailRestApi)this.payload).client);
            case 2:
                return new ErrorEntityJsonAdapter(((AuthTokenRefreshInterceptor)this.payload).store);
            default:
                // Any kind above 2 lands here, so payload must then be a com.squareup.moshi.Moshi.
                result = new BrokerMessageAdapter((com.squareup.moshi.Moshi)this.payload);
                return result;
        }
    }


}
