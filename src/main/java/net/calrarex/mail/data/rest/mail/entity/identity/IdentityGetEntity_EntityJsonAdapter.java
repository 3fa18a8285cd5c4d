/*
 * Reads and writes one IdentityGetEntity.Entity as a JSON object with the keys name, email,
 * initials, is_confirmed, is_default and is_system. A single String adapter serves all three text
 * values, and a single primitive-boolean adapter serves all three flags. fromJson rejects an
 * explicit null at once, and after the object ends it reports the first missing key in the listed
 * order. toJson writes all six keys in that same order.
 */
package net.calrarex.mail.data.rest.mail.entity.identity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class IdentityGetEntity_EntityJsonAdapter extends JsonAdapter {

    /**
     * The switch cases 0 to 5 in fromJson map to these keys by position.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "email", "initials", "is_confirmed", "is_default", "is_system");

    /**
     * Reused for email and initials as well as name.
     */
    public final JsonAdapter<String> nameAdapter;

    /**
     * Requested as the primitive boolean type and reused for is_default and is_system; the label
     * passed here is used only for the first of them.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public IdentityGetEntity_EntityJsonAdapter(Moshi moshi) {
        nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // Shared by all three flags, since they have the same type and no qualifiers.
        booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isConfirmed");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String name = null;
        String email = null;
        String initials = null;
        Boolean isConfirmed = null;
        Boolean isDefault = null;
        Boolean isSystem = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 1:
                    email = nameAdapter.fromJson(reader);
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 2:
                    initials = nameAdapter.fromJson(reader);
                    if (initials == null) {
                        throw Util.unexpectedNull("initials", "initials", reader);
                    }
                    break;
                case 3:
                    isConfirmed = booleanAdapter.fromJson(reader);
                    if (isConfirmed == null) {
                        throw Util.unexpectedNull("isConfirmed", "is_confirmed", reader);
                    }
                    break;
                case 4:
                    isDefault = booleanAdapter.fromJson(reader);
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault", "is_default", reader);
                    }
                    break;
                case 5:
                    isSystem = booleanAdapter.fromJson(reader);
                    if (isSystem == null) {
                        throw Util.unexpectedNull("isSystem", "is_system", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The chain stops at the first absent value, so a body missing both email and is_system
        // reports only email.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        } else if (initials == null) {
            throw Util.missingProperty("initials", "initials", reader);
        } else if (isConfirmed == null) {
            throw Util.missingProperty("isConfirmed", "is_confirmed", reader);
        } else {
            boolean booleanValue = isConfirmed.booleanValue();
            if (isDefault == null) {
                throw Util.missingProperty("isDefault", "is_default", reader);
            }
            boolean booleanValue2 = isDefault.booleanValue();
            // isSystem is checked last and inverted: a present value builds the entity, an absent
            // one falls through to the error below.
            if (isSystem != null) {
                return new IdentityGetEntity.Entity(name, email, initials, booleanValue, booleanValue2, isSystem.booleanValue());
            }
            throw Util.missingProperty("isSystem", "is_system", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentityGetEntity.Entity value_ = (IdentityGetEntity.Entity) value;
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        nameAdapter.toJson(writer, value_.name);
        writer.name("email");
        nameAdapter.toJson(writer, value_.email);
        writer.name("initials");
        nameAdapter.toJson(writer, value_.initials);
        writer.name("is_confirmed");
        // Each primitive flag is boxed to Boolean when passed to the shared adapter.
        booleanAdapter.toJson(writer, value_.isConfirmed);
        writer.name("is_default");
        booleanAdapter.toJson(writer, value_.isDefault);
        writer.name("is_system");
        booleanAdapter.toJson(writer, value_.isSystem);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(46, "GeneratedJsonAdapter(IdentityGetEntity.Entity)");
    }
}
