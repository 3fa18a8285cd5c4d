/*
 * Supplies, on demand, a JSON adapter for the folder set-flags body, built from the Moshi client
 * of the MailRestApi it holds.
 */
package app.settings.language;

import app.factory3.MailRestApi;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderSetFlagsBodyJsonAdapter;

/**
 * MailRestApi's lazy adapter for the folder set-flags body.
 */
public final class LanguageAdapterProvider implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public LanguageAdapterProvider(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value must be a MailRestApi, else this cast throws ClassCastException; each call builds
        // a fresh adapter.
        com.squareup.moshi.Moshi moshi = ((MailRestApi) this.value).client;
        return new FolderSetFlagsBodyJsonAdapter(moshi);
    }
}
