/*
 * Converts between JSON objects and LoginBody with Moshi. fromJson reads the seven keys in any
 * order and skips unknown ones. login, domain and client_application_id are required and non-null,
 * while password, login_token, cf_turnstile_result and pow_result may be absent or null and then
 * stay null. toJson writes all seven keys in a fixed order, and pow_result goes through the nested
 * class's own adapter in both directions.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class LoginBodyJsonAdapter extends JsonAdapter {
    /**
     * The switch cases 0 to 6 refer to positions in this array. Reordering the array without
     * renumbering the cases would route values into the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"login", "domain", "password", "login_token", "client_application_id", "cf_turnstile_result", "pow_result"});
    public final JsonAdapter<LoginBody.PowResult> powResultAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Obtained with the same moshi.adapter call as stringAdapter. The two differ only in that
     * fromJson null-checks what stringAdapter returns and accepts null from this one.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public LoginBodyJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "login");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "password");
        this.powResultAdapter = moshi.adapter(LoginBody.PowResult.class, EmptySet.INSTANCE, "powResult");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String login = null;
        String domain = null;
        String password = null;
        String loginToken = null;
        String clientApplicationId = null;
        String cfTurnstileResult = null;
        LoginBody.PowResult powResult = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means a key not in options. Both the name and the value are skipped so the
                // reader stops at the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    login = this.stringAdapter.fromJson(reader);
                    if (login == null) {
                        throw Util.unexpectedNull("login", "login", reader);
                    }
                    break;
                case 1:
                    domain = this.stringAdapter.fromJson(reader);
                    if (domain == null) {
                        throw Util.unexpectedNull("domain", "domain", reader);
                    }
                    break;
                // A JSON null and a missing key both leave this local null, and LoginBody stores
                // it as is.
                case 2:
                    password = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    loginToken = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    clientApplicationId = this.stringAdapter.fromJson(reader);
                    if (clientApplicationId == null) {
                        throw Util.unexpectedNull("clientApplicationId", "client_application_id", reader);
                    }
                    break;
                case 5:
                    cfTurnstileResult = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    // There is no null check, so a null from the nested adapter is kept as
                    // powResult.
                    powResult = this.powResultAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked after endObject in the order login, domain,
        // client_application_id, and the first absent one is reported.
        if (login == null) {
            throw Util.missingProperty("login", "login", reader);
        }
        if (domain == null) {
            throw Util.missingProperty("domain", "domain", reader);
        }
        if (clientApplicationId != null) {
            return new LoginBody(login, domain, password, loginToken, clientApplicationId, cfTurnstileResult, powResult);
        }
        throw Util.missingProperty("clientApplicationId", "client_application_id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LoginBody loginBody = (LoginBody) value;
        if (loginBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("login");
        this.stringAdapter.toJson(writer, loginBody.login);
        writer.name("domain");
        this.stringAdapter.toJson(writer, loginBody.domain);
        writer.name("password");
        // Null fields are handed to the adapter rather than having their key left out, so every
        // key appears in the written object.
        this.nullableStringAdapter.toJson(writer, loginBody.password);
        writer.name("login_token");
        this.nullableStringAdapter.toJson(writer, loginBody.loginToken);
        writer.name("client_application_id");
        this.stringAdapter.toJson(writer, loginBody.clientApplicationId);
        writer.name("cf_turnstile_result");
        this.nullableStringAdapter.toJson(writer, loginBody.cfTurnstileResult);
        writer.name("pow_result");
        this.powResultAdapter.toJson(writer, loginBody.powResult);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 31 is the character count of the string passed with it.
        return StringFormat.build(31, "GeneratedJsonAdapter(LoginBody)");
    }
}
