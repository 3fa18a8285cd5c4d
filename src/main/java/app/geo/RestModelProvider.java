/*
 * Deferred factory that chooses by kind. Kind 0 builds an EmptyJsonObjectJsonAdapter from a
 * CountryByIpFetcher's gson, and kind 1 builds an IdentityUpdateBodyJsonAdapter from a MailRestApi
 * client. Any other kind returns the text of a WebViewHost.
 */
package app.geo;

import app.bodyread.WebViewHost;
import kotlin.jvm.functions.Function0;
import app.language.GoogleMlKitTranslationLanguageModelManager;
import app.factory3.MailRestApi;

import net.calrarex.mail.core.model.translation.TranslationLanguageModelManagerStateJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.draft.DraftUpdateBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityUpdateBodyJsonAdapter;
import net.calrarex.mail.data.util.EmptyJsonObjectJsonAdapter;

public final class RestModelProvider implements Function0 {
    public final int kind;
    public final Object target;

    public RestModelProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new EmptyJsonObjectJsonAdapter(((CountryByIpFetcher) this.target).gson);
            case 1:
                return new IdentityUpdateBodyJsonAdapter(((MailRestApi) this.target).client);
            // default and case 3 share this branch, so every kind other than 0 and 1 reads the
            // WebViewHost text. A null text is returned as an empty string.
            default:
            case 3:
                String str = ((WebViewHost) this.target).text;
                return str == null ? "" : str;
        }
    }
}
