/*
 * Builds a new filter-up body JSON adapter on each invoke, using the Moshi client of the
 * MailRestApi kept in value.
 */
package app.auth;

import app.factory3.MailRestApi;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterUpBodyJsonAdapter;

/**
 * MailRestApi's lazy adapter for the filter-up body.
 */
public final class AuthBodyFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public AuthBodyFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value must hold a MailRestApi, or this cast throws ClassCastException when invoked.
        com.squareup.moshi.Moshi moshi = ((MailRestApi) this.value).client;
        return new FilterUpBodyJsonAdapter(moshi);
    }
}
