package net.calrarex.mail.data.property.applicationupdateconfig;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ApplicationUpdateConfigJsonAdapter extends JsonAdapter {
    /**
     * The branches below test indexes in this order: google_play_url 0, force_update 1,
     * optional_update 2.
     */
    public final JsonReader.Options options = JsonReader.Options.a("google_play_url", "force_update", "optional_update");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ApplicationUpdateConfig.Update> updateAdapter;

    public ApplicationUpdateConfigJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.b(String.class, EmptySet.s, "googlePlayUrl");
        // One adapter reads both forceUpdate and optionalUpdate.
        this.updateAdapter = moshi.b(ApplicationUpdateConfig.Update.class, EmptySet.s, "forceUpdate");
    }

    @Override
    public final Object a(JsonReader reader) {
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
                    JsonAdapter<ApplicationUpdateConfig.Update> jsonAdapter = this.updateAdapter;
                    if (i != 1) {
                        if (i != 2) {
                            continue;
                        } else {
                            optionalUpdate = jsonAdapter.a(reader);
                            if (optionalUpdate == null) {
                                throw Util.l("optionalUpdate", "optional_update", reader);
                            }
                        }
                    } else {
                        forceUpdate = jsonAdapter.a(reader);
                        if (forceUpdate == null) {
                            throw Util.l("forceUpdate", "force_update", reader);
                        }
                    }
                } else {
                    googlePlayUrl = this.stringAdapter.a(reader);
                    if (googlePlayUrl == null) {
                        throw Util.l("googlePlayUrl", "google_play_url", reader);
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
            throw Util.f("googlePlayUrl", "google_play_url", reader);
        } else if (forceUpdate == null) {
            throw Util.f("forceUpdate", "force_update", reader);
        } else if (optionalUpdate != null) {
            return new ApplicationUpdateConfig(googlePlayUrl, forceUpdate, optionalUpdate);
        } else {
            throw Util.f("optionalUpdate", "optional_update", reader);
        }
    }

    @Override
    public final void f(JsonWriter writer, Object value) throws IOException {
        ApplicationUpdateConfig applicationUpdateConfig = (ApplicationUpdateConfig) value;
        if (applicationUpdateConfig != null) {
            writer.e();
            writer.r("google_play_url");
            this.stringAdapter.f(writer, applicationUpdateConfig.googlePlayUrl);
            writer.r("force_update");
            JsonAdapter<ApplicationUpdateConfig.Update> jsonAdapter = this.updateAdapter;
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
