/*
 * Converts TelnoNorUpdatedArgs.Notification to and from an object with three required boolean
 * keys: include_subject, include_sender and group_together. One primitive boolean adapter serves
 * all three. fromJson stores each key in its own nullable holder as keys arrive in any order and
 * rejects explicit nulls at once. After the object closes it checks the holders in a fixed order
 * and throws for the first one still unset. toJson writes the three keys in that same fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class TelnoNorUpdatedArgs_NotificationJsonAdapter extends JsonAdapter<TelnoNorUpdatedArgs.Notification> {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * The position of each name is the index selectName returns: 0 include_subject, 1
     * include_sender, 2 group_together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("include_subject", "include_sender", "group_together");

    public TelnoNorUpdatedArgs_NotificationJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // Looked up under the name includeSubject but used for all three keys, since all are plain
        // booleans.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "includeSubject");
    }

    @Override
    public final TelnoNorUpdatedArgs.Notification fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Holders start null so that, after the loop, null means the key never appeared.
        Boolean includeSubject = null;
        Boolean includeSender = null;
        Boolean groupTogether = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Indices 1 and 2 are tested first; index 0 lands in the final else branch.
                if (index != 0) {
                    if (index == 1) {
                        includeSender = this.booleanAdapter.fromJson(jsonReader);
                        if (includeSender == null) {
                            throw Util.unexpectedNull("includeSender", "include_sender", jsonReader);
                        }
                    } else if (index == 2) {
                        groupTogether = this.booleanAdapter.fromJson(jsonReader);
                        if (groupTogether == null) {
                            throw Util.unexpectedNull("groupTogether", "group_together", jsonReader);
                        }
                    }
                } else {
                    // Each branch throws unexpectedNull straight away on an explicit JSON null,
                    // before later keys are read.
                    includeSubject = this.booleanAdapter.fromJson(jsonReader);
                    if (includeSubject == null) {
                        throw Util.unexpectedNull("includeSubject", "include_subject", jsonReader);
                    }
                }
            } else {
                // Names outside the three known keys are skipped along with their values.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checks run in the order subject, sender, group: for {"group_together":true} the error
        // names include_subject even though include_sender is missing too.
        if (includeSubject == null) {
            throw Util.missingProperty("includeSubject", "include_subject", jsonReader);
        }
        boolean subjectValue = includeSubject.booleanValue();
        if (includeSender == null) {
            throw Util.missingProperty("includeSender", "include_sender", jsonReader);
        }
        boolean senderValue = includeSender.booleanValue();
        // Only when all three holders are set is the Notification built, with unboxed values.
        if (groupTogether != null) {
            return new TelnoNorUpdatedArgs.Notification(subjectValue, senderValue, groupTogether.booleanValue());
        }
        throw Util.missingProperty("groupTogether", "group_together", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNorUpdatedArgs.Notification notification) throws IOException {
        if (notification != null) {
            jsonWriter.beginObject();
            jsonWriter.name("include_subject");
            // Each primitive field is boxed with Boolean.valueOf to fit the JsonAdapter<Boolean>
            // signature.
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(notification.includeSubject));
            jsonWriter.name("include_sender");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(notification.includeSender));
            jsonWriter.name("group_together");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(notification.groupTogether));
            jsonWriter.endObject();
            return;
        }
        // A null Notification is refused; only the adapter wrapped with nullSafe() may write it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(55, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Notification)");
    }
}
