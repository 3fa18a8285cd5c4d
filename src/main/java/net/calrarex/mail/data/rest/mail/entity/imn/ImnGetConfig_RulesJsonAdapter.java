/*
 * Maps the rule set to and from a JSON object with four keys, by_sender, by_icon, by_attachment
 * and by_subject, each a nested object handled by its own adapter from Moshi. fromJson gathers the
 * four values into locals in whatever order the keys come, skipping unrecognised keys. It builds
 * Rules only if every one of the four was present and non-null. toJson writes all four keys in the
 * fixed order above through the same adapters. Each failure message carries both the property
 * name, such as bySender, and its JSON key, such as by_sender.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ImnGetConfig_RulesJsonAdapter extends JsonAdapter<ImnGetConfig.Rules> {
    public final JsonAdapter<ImnGetConfig.Rules.ByAttachment> byAttachmentAdapter;
    public final JsonAdapter<ImnGetConfig.Rules.ByIcon> byIconAdapter;
    public final JsonAdapter<ImnGetConfig.Rules.BySender> bySenderAdapter;
    public final JsonAdapter<ImnGetConfig.Rules.BySubject> bySubjectAdapter;

    /**
     * selectName returns a position in this list, from 0 to 3, and the branches in fromJson map
     * those positions to fields, so the order of these names matters.
     */
    public final JsonReader.Options options_ = JsonReader.Options.of("by_sender", "by_icon", "by_attachment", "by_subject");

    public ImnGetConfig_RulesJsonAdapter(Moshi moshi_) {
        // Each adapter is resolved once, at construction. Moshi throws here if it cannot supply an
        // adapter for a nested rule type, so such a failure surfaces when this adapter is built
        // rather than on first parse.
        this.bySenderAdapter = moshi_.adapter(ImnGetConfig.Rules.BySender.class, EmptySet.INSTANCE, "bySender");
        this.byIconAdapter = moshi_.adapter(ImnGetConfig.Rules.ByIcon.class, EmptySet.INSTANCE, "byIcon");
        this.byAttachmentAdapter = moshi_.adapter(ImnGetConfig.Rules.ByAttachment.class, EmptySet.INSTANCE, "byAttachment");
        this.bySubjectAdapter = moshi_.adapter(ImnGetConfig.Rules.BySubject.class, EmptySet.INSTANCE, "bySubject");
    }

    @Override
    public final ImnGetConfig.Rules fromJson(JsonReader reader) throws java.io.IOException {
        ImnGetConfig.Rules.BySender bySender = null;
        ImnGetConfig.Rules.ByIcon byIcon = null;
        ImnGetConfig.Rules.ByAttachment byAttachment = null;
        ImnGetConfig.Rules.BySubject bySubject = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options_);
            // A key outside options_ is skipped along with its value, whatever shape that value
            // has.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName == 3) {
                            // A JSON null under a known key fails at once, before the remaining
                            // keys are read.
                            bySubject = this.bySubjectAdapter.fromJson(reader);
                            if (bySubject == null) {
                                throw Util.unexpectedNull("bySubject", "by_subject", reader);
                            }
                        }
                    } else {
                        byAttachment = this.byAttachmentAdapter.fromJson(reader);
                        if (byAttachment == null) {
                            throw Util.unexpectedNull("byAttachment", "by_attachment", reader);
                        }
                    }
                } else {
                    byIcon = this.byIconAdapter.fromJson(reader);
                    if (byIcon == null) {
                        throw Util.unexpectedNull("byIcon", "by_icon", reader);
                    }
                }
            } else {
                bySender = this.bySenderAdapter.fromJson(reader);
                if (bySender == null) {
                    throw Util.unexpectedNull("bySender", "by_sender", reader);
                }
            }
        }
        reader.endObject();
        // Checks run in the order by_sender, by_icon, by_attachment, by_subject and stop at the
        // first gap. An object holding only by_sender and by_subject reports by_icon.
        if (bySender == null) {
            throw Util.missingProperty("bySender", "by_sender", reader);
        } else if (byIcon == null) {
            throw Util.missingProperty("byIcon", "by_icon", reader);
        } else if (byAttachment == null) {
            throw Util.missingProperty("byAttachment", "by_attachment", reader);
        } else if (bySubject != null) {
            return new ImnGetConfig.Rules(bySender, byIcon, byAttachment, bySubject);
        } else {
            throw Util.missingProperty("bySubject", "by_subject", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer_, ImnGetConfig.Rules value_) throws IOException {
        // A null Rules is refused instead of being written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer_.beginObject();
        writer_.name("by_sender");
        // Each nested adapter writes its own object under the key named just before it.
        this.bySenderAdapter.toJson(writer_, value_.bySender);
        writer_.name("by_icon");
        this.byIconAdapter.toJson(writer_, value_.byIcon);
        writer_.name("by_attachment");
        this.byAttachmentAdapter.toJson(writer_, value_.byAttachment);
        writer_.name("by_subject");
        this.bySubjectAdapter.toJson(writer_, value_.bySubject);
        writer_.endObject();
    }

    @Override
    public final String toString() {
        // The number equals the character count of the label, which is 40.
        return StringFormat.build(40, "GeneratedJsonAdapter(ImnGetConfig.Rules)");
    }
}
