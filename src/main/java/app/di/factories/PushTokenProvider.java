/*
 * Kind 0 returns an ActionableMessageAttachmentView's resource dimension in pixels as a boxed
 * Integer. Any other kind builds an AcquirePushTokenBodyJsonAdapter from a TokenApiClient's json.
 */
package app.di.factories;

import net.calrarex.mail.data.rest.token.entity.AcquirePushTokenBodyJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;

import auth.token.TokenApiClient;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class PushTokenProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object p0;

    public PushTokenProvider(int kind, Object p0) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // статическое поле читается без использования значения
                int defaultValue = ActionableMessageAttachmentView.DEFAULT_VALUE;
                return ((ActionableMessageAttachmentView) p0).getContext().getResources().getDimensionPixelSize(2131165354);
            }
            default: {
                TokenApiClient client = (TokenApiClient) p0;
                // A new adapter is created on each call and bound to the client's json instance.
                return new AcquirePushTokenBodyJsonAdapter(client.json);
            }
        }
    }
}
