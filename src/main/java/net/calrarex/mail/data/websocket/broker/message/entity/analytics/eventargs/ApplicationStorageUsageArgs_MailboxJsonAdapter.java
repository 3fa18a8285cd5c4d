/*
 * Converts a JSON object holding eight required storage counters to and from an
 * ApplicationStorageUsageArgs.Mailbox with Moshi. The constructor builds the name options and one
 * long adapter, and fromJson and toJson share that adapter for every field. fromJson reads the
 * properties in any order into nullable locals and skips names it does not know. It builds the
 * Mailbox only after the object is closed and each counter has been seen. toJson writes the same
 * eight names in a fixed order.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class ApplicationStorageUsageArgs_MailboxJsonAdapter extends JsonAdapter {
    /**
     * The index of each name in this list is what selectName returns, so cases 0 to 7 in fromJson
     * depend on this order; reordering the names without reordering the switch would put values
     * into the wrong fields.
     */
    public final JsonReader.Options options;
    /**
     * Created once and reused for all eight properties, in both reading and writing.
     */
    public final JsonAdapter<Long> longAdapter;

    public ApplicationStorageUsageArgs_MailboxJsonAdapter(Moshi moshi) {
        super();
        // For example, the key "static" selects index 2 and "other" selects index 7.
        this.options = JsonReader.Options.of("total", "dynamic", "static", "attachments_regular", "attachments_inline", "attachments_preview", "avatars", "other");
        // An empty annotation set asks Moshi for the plain long adapter, with no qualifier.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "total");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // Every local starts as null so that the checks after endObject can tell a missing key
        // from a present one; if a key appears twice, the later value overwrites the earlier one.
        Long total = null;
        Long dynamic = null;
        Long staticBytes = null;
        Long attachmentsRegular = null;
        Long attachmentsInline = null;
        Long attachmentsPreview = null;
        Long avatars = null;
        Long other = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Returns the position of the current name in options, or -1 when the name is not one
            // of the eight.
            int i = jsonReader.selectName(this.options);
            if (i != -1) {
                switch (i) {
                    case 0: {
                        Long value = this.longAdapter.fromJson(jsonReader);
                        // A JSON null is rejected here at once rather than being left for the
                        // missing-property checks, so "total": null and an absent "total" fail
                        // with different errors.
                        if (value == null) {
                            throw Util.unexpectedNull("total", "total", jsonReader);
                        } else {
                            total = value;
                        }
                        break;
                    }
                    case 1: {
                        Long value = this.longAdapter.fromJson(jsonReader);
                        if (value == null) {
                            throw Util.unexpectedNull("dynamic_", "dynamic", jsonReader);
                        } else {
                            dynamic = value;
                        }
                        break;
                    }
                    case 2: {
                        Long value = this.longAdapter.fromJson(jsonReader);
                        if (value == null) {
                            throw Util.unexpectedNull("static", "static", jsonReader);
                        } else {
                            staticBytes = value;
                        }
                        break;
                    }
                    case 3: {
                        Long value = this.longAdapter.fromJson(jsonReader);
                        if (value == null) {
                            throw Util.unexpectedNull("attachmentsRegular", "attachments_regular", jsonReader);
                        } else {
                            attachmentsRegular = value;
                        }
                        break;
                    }
                    case 4: {
                        Long value = this.longAdapter.fromJson(jsonReader);
                        if (value == null) {
                            throw Util.unexpectedNull("attachmentsInline", "attachments_inline", jsonReader);
                        } else {
                            attachmentsInline = value;
                        }
                        break;
                    }
                    case 5: {
                        Long value = this.longAdapter.fromJson(jsonReader);
                        if (value == null) {
                            throw Util.unexpectedNull("attachmentsPreview", "attachments_preview", jsonReader);
                        } else {
                            attachmentsPreview = value;
                        }
                        break;
                    }
                    case 6: {
                        Long value = this.longAdapter.fromJson(jsonReader);
                        if (value == null) {
                            throw Util.unexpectedNull("avatars", "avatars", jsonReader);
                        } else {
                            avatars = value;
                        }
                        break;
                    }
                    case 7: {
                        Long value = this.longAdapter.fromJson(jsonReader);
                        if (value == null) {
                            throw Util.unexpectedNull("other", "other", jsonReader);
                        } else {
                            other = value;
                        }
                        break;
                    }
                    // Options holds exactly eight names, so only indices 0 to 7 or -1 can come
                    // back and this branch does nothing.
                    default: {
                    }
                }
            } else {
                // Unknown keys are dropped together with their values, so
                // {"total":5,"extra":1,...} parses and ignores "extra"; skipping only the name
                // would leave the value unread.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        // The required checks run only after the whole object is consumed, and the first absent
        // field in this order is reported; an input lacking both "avatars" and "other" fails on
        // "avatars".
        jsonReader.endObject();
        if (total == null) {
            throw Util.missingProperty("total", "total", jsonReader);
        }
        if (dynamic == null) {
            throw Util.missingProperty("dynamic_", "dynamic", jsonReader);
        }
        if (staticBytes == null) {
            throw Util.missingProperty("static", "static", jsonReader);
        }
        if (attachmentsRegular == null) {
            throw Util.missingProperty("attachmentsRegular", "attachments_regular", jsonReader);
        }
        if (attachmentsInline == null) {
            throw Util.missingProperty("attachmentsInline", "attachments_inline", jsonReader);
        }
        if (attachmentsPreview == null) {
            throw Util.missingProperty("attachmentsPreview", "attachments_preview", jsonReader);
        }
        if (avatars == null) {
            throw Util.missingProperty("avatars", "avatars", jsonReader);
        }
        if (other == null) {
            throw Util.missingProperty("other", "other", jsonReader);
        }
        // Each local was checked non-null above, so none of these longValue calls can throw.
        return new ApplicationStorageUsageArgs.Mailbox(total.longValue(), dynamic.longValue(), staticBytes.longValue(), attachmentsRegular.longValue(), attachmentsInline.longValue(), attachmentsPreview.longValue(), avatars.longValue(), other.longValue());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A value of another type fails on this cast before the null check, while null passes the
        // cast and is rejected with the message that points to nullSafe.
        ApplicationStorageUsageArgs.Mailbox mailbox = (ApplicationStorageUsageArgs.Mailbox) value;
        if (mailbox == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Properties are written in the order total, dynamic, static, attachments_regular,
        // attachments_inline, attachments_preview, avatars, other, which matches the options
        // order.
        jsonWriter.beginObject();
        jsonWriter.name("total");
        this.longAdapter.toJson(jsonWriter, mailbox.total);
        // Only the name is written here; the value for "dynamic" and each later name come from the
        // chain below, so every call must stay paired with the name of the property that follows
        // it.
        jsonWriter.name("dynamic");
        // each call writes the given value, then the name of the next property
        AttachmentWriter.writeThenName(mailbox.dynamic, this.longAdapter, jsonWriter, "static");
        AttachmentWriter.writeThenName(mailbox.staticSize, this.longAdapter, jsonWriter, "attachments_regular");
        AttachmentWriter.writeThenName(mailbox.attachmentsRegular, this.longAdapter, jsonWriter, "attachments_inline");
        AttachmentWriter.writeThenName(mailbox.attachmentsInline, this.longAdapter, jsonWriter, "attachments_preview");
        AttachmentWriter.writeThenName(mailbox.attachmentsPreview, this.longAdapter, jsonWriter, "avatars");
        AttachmentWriter.writeThenName(mailbox.avatars, this.longAdapter, jsonWriter, "other");
        // The last value is written directly because no name follows it, and endObject then closes
        // the object.
        this.longAdapter.toJson(jsonWriter, mailbox.other);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The adapter's label when it is printed, for example in logs or error messages.
        return StringFormat.build(57, "GeneratedJsonAdapter(ApplicationStorageUsageArgs.Mailbox)");
    }
}
