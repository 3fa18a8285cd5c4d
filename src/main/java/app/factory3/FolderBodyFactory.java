/*
 * Each invoke builds a new Moshi adapter for the search-history remove body, from the client of
 * the MailRestApi held in value.
 */
package app.factory3;

import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryRemoveBodyJsonAdapter;

/**
 * MailRestApi's lazy adapter for the search-history remove body.
 */
public final class FolderBodyFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public FolderBodyFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value must be a MailRestApi, or this cast throws ClassCastException.
        com.squareup.moshi.Moshi moshi = ((MailRestApi) this.value).client;
        return new SearchHistoryRemoveBodyJsonAdapter(moshi);
    }
}
