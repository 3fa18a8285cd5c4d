/*
 * Follows the same kind dispatch. Kind 0 reads a pixel dimension from an
 * ActionableAccountAttachmentView's resources, kind 1 normalises a FilterSetBody, and any other
 * kind builds a session-token JSON adapter from a TokenApiClient's json.
 */
package app.di.factories;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterSetBody;
import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenEntityJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

import auth.token.TokenApiClient;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class ConfigurationProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object p0;

    public ConfigurationProvider(int kind, Object p0) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // статическое поле читается без использования значения
                int defaultValue = ActionableAccountAttachmentView.DEFAULT_VALUE;
                return ((ActionableAccountAttachmentView) p0).getContext().getResources().getDimensionPixelSize(2131165323);
            }
            case 1: {
                FilterSetBody base = (FilterSetBody) p0;
                // A copy is made only when one of the two checked fields is set. It keeps filter,
                // id, actionToken, insertAt and revisionMarker and passes null in the first and
                // third positions; otherwise the original object is returned as is.
                if (base.expectedRevision != null || base.expectModification != null)
                    base = base.copy(null, base.filter, null, base.id, base.actionToken, base.insertAt, base.revisionMarker);
                return base;
            }
            default: {
                TokenApiClient client = (TokenApiClient) p0;
                return new AcquireMailSessionTokenEntityJsonAdapter(client.json);
            }
        }
    }
}
