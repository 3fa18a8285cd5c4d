/*
 * Converts a request body of login, domain and client application id between JSON and
 * RetrievePowBody. fromJson matches each key by its position in a fixed name table, keeps the
 * three known keys and skips any other. It builds the body only after the object is closed and
 * every required key has been checked. toJson writes the same three keys back in a fixed order.
 * One String adapter serves both login and domain and a second serves client_application_id; the
 * constructor resolves all of them once and every call reuses them.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RetrievePowBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> clientApplicationIdAdapter;
    public final JsonAdapter<String> loginAdapter;
    public final JsonReader.Options options;

    public RetrievePowBodyJsonAdapter(Moshi moshi) {
        // Order matters here: selectName returns the position of a matched key in this table, so
        // index 0 is login, 1 is domain and 2 is client_application_id, and the branches in
        // fromJson rely on these positions.
        this.options = JsonReader.Options.of("login", "domain", "client_application_id");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The empty set means no qualifier annotations are requested; the trailing name identifies
        // the property to Moshi.
        this.loginAdapter = moshi.adapter(String.class, emptySet, "login");
        this.clientApplicationIdAdapter = moshi.adapter(String.class, emptySet, "clientApplicationId");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // All three start null so that after the loop null means the key never appeared with a
        // value; a repeated key simply overwrites the earlier value.
        String login = null;
        String domain = null;
        String clientApplicationId = null;
        while (jsonReader.hasNext()) {
            // A key that is not in the options table yields -1.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // There is no null check here, so client_application_id may be absent
                            // or JSON null and then stays null in the body.
                            clientApplicationId = this.clientApplicationIdAdapter.fromJson(jsonReader);
                        }
                    } else {
                        // The domain shares the login's String adapter
                        String readDomain = this.loginAdapter.fromJson(jsonReader);
                        // A domain that is present but null fails at once, while a missing domain
                        // fails only after the loop.
                        if (readDomain == null) {
                            throw Util.unexpectedNull("domain", "domain", jsonReader);
                        }
                        domain = readDomain;
                    }
                } else {
                    String readLogin = this.loginAdapter.fromJson(jsonReader);
                    if (readLogin == null) {
                        throw Util.unexpectedNull("login", "login", jsonReader);
                    }
                    login = readLogin;
                }
            } else {
                // Unknown keys are consumed together with their values so that the reader stays
                // positioned on the next name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Required keys are checked after endObject, login first, so an object missing both
        // reports login; for example {"domain":"x"} throws a missing-property error for login.
        if (login == null) {
            throw Util.missingProperty("login", "login", jsonReader);
        }
        if (domain != null) {
            return new RetrievePowBody(login, domain, clientApplicationId);
        }
        throw Util.missingProperty("domain", "domain", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RetrievePowBody retrievePowBody = (RetrievePowBody) obj;
        if (retrievePowBody == null) {
            // A null body is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("login");
        String login = retrievePowBody.login;
        JsonAdapter<String> jsonAdapter = this.loginAdapter;
        jsonAdapter.toJson(jsonWriter, login);
        jsonWriter.name("domain");
        // The domain reuses the login adapter held in the local variable, matching how fromJson
        // reads it.
        jsonAdapter.toJson(jsonWriter, retrievePowBody.domain);
        jsonWriter.name("client_application_id");
        // The key is written even when the id is null, so the output always carries all three
        // names.
        this.clientApplicationIdAdapter.toJson(jsonWriter, retrievePowBody.clientApplicationId);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.buildString(37, "GeneratedJsonAdapter(RetrievePowBody)");
    }
}
