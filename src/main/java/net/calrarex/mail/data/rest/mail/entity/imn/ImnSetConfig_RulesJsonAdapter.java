/*
 * Builds a Rules object from a JSON object whose four keys, by_sender, by_icon, by_attachment and
 * by_subject, each hold a nested rule object. The constructor asks Moshi once for an adapter per
 * nested type. fromJson and toJson hand each key's value to its adapter, so this class only routes
 * keys and never looks inside the nested objects. All four keys are optional on read, and on write
 * all four are emitted in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import util.StringFormat;

public final class ImnSetConfig_RulesJsonAdapter extends JsonAdapter<ImnSetConfig.Rules> {
    public final JsonAdapter<ImnSetConfig.Rules.ByAttachment> byAttachmentAdapter;
    public final JsonAdapter<ImnSetConfig.Rules.ByIcon> byIconAdapter;
    /**
     * The order of names gives the indexes 0 to 3 that fromJson matches on.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<ImnSetConfig.Rules.BySender> senderAdapter;

    public final JsonAdapter<ImnSetConfig.Rules.BySubject> subjectAdapter;

    @Override
    public String toString() {
        return StringFormat.build(40, "GeneratedJsonAdapter(ImnSetConfig.Rules)");
    }

    public ImnSetConfig_RulesJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("by_sender", "by_icon", "by_attachment", "by_subject");
        this.options = options;
        EmptySet annotations = EmptySet.INSTANCE;
        // Lookup is by class with no qualifier annotations, so Moshi returns whatever adapter it
        // holds for each nested type. These adapters are resolved at construction, not on each
        // call.
        JsonAdapter<ImnSetConfig.Rules.BySender> sender = moshi.adapter(ImnSetConfig.Rules.BySender.class, annotations, "bySender");
        this.senderAdapter = sender;
        JsonAdapter<ImnSetConfig.Rules.ByIcon> icon = moshi.adapter(ImnSetConfig.Rules.ByIcon.class, annotations, "byIcon");
        this.byIconAdapter = icon;
        JsonAdapter<ImnSetConfig.Rules.ByAttachment> attachment = moshi.adapter(ImnSetConfig.Rules.ByAttachment.class, annotations, "byAttachment");
        this.byAttachmentAdapter = attachment;
        JsonAdapter<ImnSetConfig.Rules.BySubject> subject = moshi.adapter(ImnSetConfig.Rules.BySubject.class, annotations, "bySubject");
        this.subjectAdapter = subject;
    }

    @Override
    public ImnSetConfig.Rules fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        ImnSetConfig.Rules.BySender bySender = null;
        ImnSetConfig.Rules.ByIcon byIcon = null;
        ImnSetConfig.Rules.ByAttachment byAttachment = null;
        ImnSetConfig.Rules.BySubject bySubject = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // The nested adapter consumes the entire value for this key, so afterwards the
                // loop is positioned at the next name.
                bySender = this.senderAdapter.fromJson(reader);
            } else if (selectName == 1) {
                byIcon = this.byIconAdapter.fromJson(reader);
            } else if (selectName == 2) {
                byAttachment = this.byAttachmentAdapter.fromJson(reader);
            } else if (selectName == 3) {
                bySubject = this.subjectAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Any key absent from the input leaves its slot null, and duplicate keys keep the last
        // value.
        return new ImnSetConfig.Rules(bySender, byIcon, byAttachment, bySubject);
    }

    @Override
    public void toJson(JsonWriter writer, ImnSetConfig.Rules value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("by_sender");
        // Each nested value is passed as is, null or not; how a null is written is up to the
        // nested adapter Moshi returned.
        this.senderAdapter.toJson(writer, value.bySender);
        writer.name("by_icon");
        this.byIconAdapter.toJson(writer, value.byIcon);
        writer.name("by_attachment");
        this.byAttachmentAdapter.toJson(writer, value.byAttachment);
        writer.name("by_subject");
        this.subjectAdapter.toJson(writer, value.bySubject);
        writer.endObject();
    }
}
