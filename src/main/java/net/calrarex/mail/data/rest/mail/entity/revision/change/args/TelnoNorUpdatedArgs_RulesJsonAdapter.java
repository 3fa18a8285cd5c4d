/*
 * Converts TelnoNorUpdatedArgs.Rules to and from an object holding four optional nested objects:
 * by_sender, by_icon, by_attachment and by_subject. The constructor asks Moshi for one adapter per
 * nested type, so whatever adapter Moshi supplies for that type parses and writes each nested
 * object. fromJson dispatches on the key index and skips unknown keys. It hands all four results,
 * including any left null, to the Rules constructor. toJson writes all four keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class TelnoNorUpdatedArgs_RulesJsonAdapter extends JsonAdapter<TelnoNorUpdatedArgs.Rules> {
    public final JsonAdapter<TelnoNorUpdatedArgs.Rules.ByAttachment> byAttachmentAdapter;
    public final JsonAdapter<TelnoNorUpdatedArgs.Rules.ByIcon> byIconAdapter;
    public final JsonAdapter<TelnoNorUpdatedArgs.Rules.BySender> bySenderAdapter;
    public final JsonAdapter<TelnoNorUpdatedArgs.Rules.BySubject> bySubjectAdapter;
    /**
     * The position of each name is the index selectName returns: 0 by_sender, 1 by_icon, 2
     * by_attachment, 3 by_subject.
     */
    public final JsonReader.Options options = JsonReader.Options.of("by_sender", "by_icon", "by_attachment", "by_subject");

    public TelnoNorUpdatedArgs_RulesJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // Lookups happen once, at construction; if Moshi can't provide an adapter for a nested
        // type, the failure surfaces here rather than on the first parse.
        this.bySenderAdapter = moshi.adapter(TelnoNorUpdatedArgs.Rules.BySender.class, emptySet, "bySender");
        this.byIconAdapter = moshi.adapter(TelnoNorUpdatedArgs.Rules.ByIcon.class, emptySet, "byIcon");
        this.byAttachmentAdapter = moshi.adapter(TelnoNorUpdatedArgs.Rules.ByAttachment.class, emptySet, "byAttachment");
        this.bySubjectAdapter = moshi.adapter(TelnoNorUpdatedArgs.Rules.BySubject.class, emptySet, "bySubject");
    }

    @Override
    public final TelnoNorUpdatedArgs.Rules fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        TelnoNorUpdatedArgs.Rules.BySender sender = null;
        TelnoNorUpdatedArgs.Rules.ByIcon byIcon = null;
        TelnoNorUpdatedArgs.Rules.ByAttachment byAttachment = null;
        TelnoNorUpdatedArgs.Rules.BySubject bySubject = null;
        while (jsonReader.hasNext()) {
            // Each matched key reads the nested object in full through its adapter before the loop
            // moves on.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Index 3 is the innermost test; indices 0, 1 and 2 are handled in the
                            // else branches on the way out.
                            if (index == 3) {
                                bySubject = this.bySubjectAdapter.fromJson(jsonReader);
                            }
                        } else {
                            byAttachment = this.byAttachmentAdapter.fromJson(jsonReader);
                        }
                    } else {
                        byIcon = this.byIconAdapter.fromJson(jsonReader);
                    }
                } else {
                    sender = this.bySenderAdapter.fromJson(jsonReader);
                }
            } else {
                // Keys outside the four known names are skipped with their whole values, nested
                // objects included.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Absent keys stay null, so {} gives Rules with all four parts null; a key given twice
        // keeps its last value.
        return new TelnoNorUpdatedArgs.Rules(sender, byIcon, byAttachment, bySubject);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNorUpdatedArgs.Rules rules) throws IOException {
        if (rules != null) {
            jsonWriter.beginObject();
            // The output key order is fixed and doesn't depend on the order in which keys were
            // read.
            jsonWriter.name("by_sender");
            // A null part is passed to the nested adapter unchanged, so what gets written for it
            // depends on that adapter.
            this.bySenderAdapter.toJson(jsonWriter, rules.bySender);
            jsonWriter.name("by_icon");
            this.byIconAdapter.toJson(jsonWriter, rules.byIcon);
            jsonWriter.name("by_attachment");
            this.byAttachmentAdapter.toJson(jsonWriter, rules.byAttachment);
            jsonWriter.name("by_subject");
            this.bySubjectAdapter.toJson(jsonWriter, rules.bySubject);
            jsonWriter.endObject();
            return;
        }
        // A null Rules object itself is refused; only the adapter wrapped with nullSafe() may
        // write it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(48, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Rules)");
    }
}
