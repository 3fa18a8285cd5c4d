package net.calrarex.mail.data.property.applicationupdateconfig;

import format.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

public final class ApplicationUpdateConfigJsonAdapter extends r_2 {
    /**
     * The branches below test indexes in this order: google_play_url 0, force_update 1,
     * optional_update 2.
     */
    public final w_2.a_2 options = w_2.a_2.a("google_play_url", "force_update", "optional_update");
    public final r_2<String> stringAdapter;
    public final r_2<ApplicationUpdateConfig.Update> updateAdapter;

    public ApplicationUpdateConfigJsonAdapter(H_2 moshi) {
        this.stringAdapter = moshi.b(String.class, v_2.s, "googlePlayUrl");
        // One adapter reads both forceUpdate and optionalUpdate.
        this.updateAdapter = moshi.b(ApplicationUpdateConfig.Update.class, v_2.s, "forceUpdate");
    }

    @Override
    public final Object a(w_2 reader) {
        reader.d();
        String googlePlayUrl = null;
        ApplicationUpdateConfig.Update forceUpdate = null;
        ApplicationUpdateConfig.Update optionalUpdate = null;
        // A repeated key overwrites the earlier value. An explicit null throws at once. Each error
        // call gets the field name first and the JSON key second.
        while (reader.j()) {
            int i = reader.V(this.options);
            if (i != -1) {
                if (i != 0) {
                    r_2<ApplicationUpdateConfig.Update> jsonAdapter = this.updateAdapter;
                    if (i != 1) {
                        if (i != 2) {
                            continue;
                        } else {
                            optionalUpdate = jsonAdapter.a(reader);
                            if (optionalUpdate == null) {
                                throw c_2.l("optionalUpdate", "optional_update", reader);
                            }
                        }
                    } else {
                        forceUpdate = jsonAdapter.a(reader);
                        if (forceUpdate == null) {
                            throw c_2.l("forceUpdate", "force_update", reader);
                        }
                    }
                } else {
                    googlePlayUrl = this.stringAdapter.a(reader);
                    if (googlePlayUrl == null) {
                        throw c_2.l("googlePlayUrl", "google_play_url", reader);
                    }
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // A key that never appeared throws after the object closes. Checks run in field order, so
        // only the first missing key is named. Both updates are required even though their own
        // fields are optional.
        if (googlePlayUrl == null) {
            throw c_2.f("googlePlayUrl", "google_play_url", reader);
        } else if (forceUpdate == null) {
            throw c_2.f("forceUpdate", "force_update", reader);
        } else if (optionalUpdate != null) {
            return new ApplicationUpdateConfig(googlePlayUrl, forceUpdate, optionalUpdate);
        } else {
            throw c_2.f("optionalUpdate", "optional_update", reader);
        }
    }

    @Override
    public final void f(D_2 writer, Object value) throws IOException {
        ApplicationUpdateConfig applicationUpdateConfig = (ApplicationUpdateConfig) value;
        if (applicationUpdateConfig != null) {
            writer.e();
            writer.r("google_play_url");
            this.stringAdapter.f(writer, applicationUpdateConfig.googlePlayUrl);
            writer.r("force_update");
            r_2<ApplicationUpdateConfig.Update> jsonAdapter = this.updateAdapter;
            jsonAdapter.f(writer, applicationUpdateConfig.forceUpdate);
            writer.r("optional_update");
            jsonAdapter.f(writer, applicationUpdateConfig.optionalUpdate);
            writer.j();
            return;
        }
        // A null value throws instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 45 is the length of the text that follows: 21 + 23 + 1.
        return StringFormat.build(45, "GeneratedJsonAdapter(ApplicationUpdateConfig)");
    }
}
