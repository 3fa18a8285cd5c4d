/*
 * Adapts the platform OnBackInvokedCallback to a MessageAttachmentProvider. Each back invocation
 * calls the handler's invoke with no arguments, and any result is ignored.
 */
package app.ui.compat;

import android.window.OnBackInvokedCallback;

import app.di.factories.MessageAttachmentProvider;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final MessageAttachmentProvider handler;

    public BackCallbackAdapter(MessageAttachmentProvider messageAttachmentProvider) {
        this.handler = messageAttachmentProvider;
    }

    @Override
    public final void onBackInvoked() {
        this.handler.invoke();
    }
}
