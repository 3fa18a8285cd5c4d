/*
 * A Function0 that picks one of five unrelated computations on p0 by kind. Kind 0 reads a pixel
 * dimension from a view's resources, kind 1 returns a FilterUpBody that may be rebuilt, and kind 2
 * returns the value of a dagger.Lazy. Kind 3 builds a poll-token JSON adapter from a
 * TokenApiClient's json, and every kind above 3 posts a back event to a
 * TranslationLanguagePickerFragment. Results are returned as Object, so kind 0 yields a boxed
 * Integer.
 */
package app.di.factories;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterUpBody;
import net.calrarex.mail.data.rest.token.entity.AllocateMailPollTokenEntityJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

import auth.token.TokenApiClient;
import app.translation.picker.TranslationLanguagePickerAction;
import app.translation.picker.TranslationLanguagePickerFragment;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class AttachmentProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object p0;

    public AttachmentProvider(int kind, Object p0) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // статическое поле читается без использования значения
                int defaultValue = ActionableAccountAttachmentView.DEFAULT_VALUE;
                // getDimensionPixelSize rounds the dimension to whole pixels, and a nonzero size
                // never comes out as 0.
                return ((ActionableAccountAttachmentView) p0).getContext().getResources().getDimensionPixelSize(2131165324);
            }
            case 1: {
                FilterUpBody base = (FilterUpBody) p0;
                // When both checked fields are already null, the same instance is returned
                // unchanged. Otherwise a copy keeps revisionMarker and id and passes null in the
                // first and third positions.
                if (base.expectedRevision != null || base.expectModification != null)
                    base = base.copy(null, base.revisionMarker, null, base.id);
                return base;
            }
            case 2: {
                // Each call delegates to the Lazy, which computes its value on first use and hands
                // back that same value afterwards.
                return ((dagger.Lazy) p0).get();
            }
            case 3: {
                TokenApiClient client = (TokenApiClient) p0;
                return new AllocateMailPollTokenEntityJsonAdapter(client.json);
            }
            default: {
                TranslationLanguagePickerFragment _this = (TranslationLanguagePickerFragment) p0;
                // Called only for its side effect: the fragment receives BackClicked, and kotlin.Unit.INSTANCE
                // is returned.
                _this.sendEvent(TranslationLanguagePickerAction.BackClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
