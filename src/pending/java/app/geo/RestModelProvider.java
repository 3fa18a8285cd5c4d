package app.geo;

import app.bodyread.WebViewHost;
import kotlin.jvm.functions.Function0;
import app.language.GoogleMlKitTranslationLanguageModelManager;
import app.factory3.MailRestApi;

import net.calrarex.mail.core.model.translation.TranslationLanguageModelManagerStateJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.draft.DraftUpdateBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityUpdateBodyJsonAdapter;
import net.calrarex.mail.data.util.EmptyJsonObjectJsonAdapter;

/**
 * Builds one object chosen by kind. target must be the type that case casts it to, or invoke
 * throws ClassCastException.
 */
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
            case 2:
                // If both fields are already null, the same instance is returned without copying.
                DraftUpdateBody draftUpdateBody = (DraftUpdateBody) this.target;
                // Clears expectedRevision and expectModification, keeping every other field
                if (draftUpdateBody.expectedRevision != null || draftUpdateBody.getExpectModification() != null) {
                    String hiddenCopyTo = draftUpdateBody.hiddenCopyTo;
                    String subject = draftUpdateBody.subject;
                    draftUpdateBody = draftUpdateBody.copy(null, draftUpdateBody.id, null, draftUpdateBody.from, draftUpdateBody.replyTo, draftUpdateBody.to, draftUpdateBody.copyTo, hiddenCopyTo, subject, draftUpdateBody.text, draftUpdateBody.attachments);
                }
                return draftUpdateBody;
            case 3:
                String str = ((WebViewHost) this.target).text;
                // A null text becomes an empty string, so this case never returns null.
                return str == null ? "" : str;
            // Every kind outside 0 to 3, negatives included, lands here.
            default:
                return new TranslationLanguageModelManagerStateJsonAdapter(((GoogleMlKitTranslationLanguageModelManager) this.target).dispatcher);
        }
    }
}
