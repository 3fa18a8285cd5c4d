/*
 * Moshi adapter that reads and writes AutoVerifyEmailBody as a flat JSON object of five string
 * members. fromJson walks the object once, matches each key against the options table by position,
 * and routes every value through one shared String adapter. toJson writes the members back in a
 * fixed order. The options order, the case numbers in fromJson and the missing-property checks all
 * follow one sequence, so adding or reordering a key means changing all three.
 */
package net.calrarex.mail.data.rest.verification.entity;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Objects;

public final class AutoVerifyEmailBodyJsonAdapter extends JsonAdapter<AutoVerifyEmailBody> {
    /**
     * Pre-encoded key set: selectName returns a key's position here, from 0 for context to 4 for
     * client_app_id, or -1 when the key is not listed.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AutoVerifyEmailBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("context", "context_sid", "email_contact", "contact_lsid", "client_app_id");
        // No qualifier annotations are requested, and the field name only labels errors. The same
        // adapter therefore serves all five fields, even though it is created for context.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "context");
    }

    @Override
    public AutoVerifyEmailBody fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String context = null;
        String contextSid = null;
        String emailContact = null;
        String contactLoginId = null;
        String clientAppId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are consumed along with their values and ignored, so extra members
                // do not fail the parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit JSON null is rejected at once. A repeated key simply overwrites
                    // the earlier value, and the same holds for the four cases below.
                    context = this.stringAdapter.fromJson(reader);
                    if (context == null) {
                        throw Util.unexpectedNull("context", "context", reader);
                    }
                    break;
                case 1:
                    contextSid = this.stringAdapter.fromJson(reader);
                    if (contextSid == null) {
                        throw Util.unexpectedNull("contextSid", "context_sid", reader);
                    }
                    break;
                case 2:
                    emailContact = this.stringAdapter.fromJson(reader);
                    if (emailContact == null) {
                        throw Util.unexpectedNull("emailContact", "email_contact", reader);
                    }
                    break;
                case 3:
                    contactLoginId = this.stringAdapter.fromJson(reader);
                    if (contactLoginId == null) {
                        throw Util.unexpectedNull("contactLoginId", "contact_lsid", reader);
                    }
                    break;
                case 4:
                    clientAppId = this.stringAdapter.fromJson(reader);
                    if (clientAppId == null) {
                        throw Util.unexpectedNull("cai", "client_app_id", reader);
                    }
                    break;
            }
        }
        // Presence is checked only after the whole object is read, in declaration order, so only
        // the first absent field is reported; an object holding just context fails on context_sid.
        reader.endObject();
        if (context == null) {
            throw Util.missingProperty("context", "context", reader);
        } else if (contextSid == null) {
            throw Util.missingProperty("contextSid", "context_sid", reader);
        } else if (emailContact == null) {
            throw Util.missingProperty("emailContact", "email_contact", reader);
        } else if (contactLoginId == null) {
            throw Util.missingProperty("contactLoginId", "contact_lsid", reader);
        } else if (clientAppId != null) {
            return new AutoVerifyEmailBody(context, contextSid, emailContact, contactLoginId, clientAppId);
        } else {
            throw Util.missingProperty("cai", "client_app_id", reader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AutoVerifyEmailBody autoVerifyEmailBody) throws IOException {
        // A null body is refused with NullPointerException, so callers that need to write null
        // must wrap this adapter with nullSafe().
        Objects.requireNonNull(autoVerifyEmailBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Members go out in constructor order under the same names fromJson accepts, so the output
        // reads back into an equal body.
        jsonWriter.name("context");
        this.stringAdapter.toJson(jsonWriter, autoVerifyEmailBody.context);
        jsonWriter.name("context_sid");
        this.stringAdapter.toJson(jsonWriter, autoVerifyEmailBody.contextSid);
        jsonWriter.name("email_contact");
        this.stringAdapter.toJson(jsonWriter, autoVerifyEmailBody.emailContact);
        jsonWriter.name("contact_lsid");
        this.stringAdapter.toJson(jsonWriter, autoVerifyEmailBody.contactLoginId);
        jsonWriter.name("client_app_id");
        this.stringAdapter.toJson(jsonWriter, autoVerifyEmailBody.clientAppId);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(41, "GeneratedJsonAdapter(AutoVerifyEmailBody)");
    }
}
