/*
 * Kind 0 yields an ActionableAccountAttachmentView's resource dimension in pixels as a boxed
 * Integer. Any other kind builds an ErrorEntityJsonAdapter over a TokenApiClient's json, so a
 * non-zero kind with a p0 of another type fails on the cast.
 */
package app.di.factories;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

import auth.token.TokenApiClient;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class ErrorEntityProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object p0;

    public ErrorEntityProvider(int kind, Object p0) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // статическое поле читается без использования значения
                int defaultValue = ActionableAccountAttachmentView.DEFAULT_VALUE;
                return ((ActionableAccountAttachmentView) p0).getContext().getResources().getDimensionPixelSize(2131165333);
            }
            default: {
                TokenApiClient client = (TokenApiClient) p0;
                // Every call makes a new adapter, so nothing is shared between invocations.
                return new ErrorEntityJsonAdapter(client.json);
            }
        }
    }
}
