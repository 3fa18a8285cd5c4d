/*
 * Converts an ImnGetConfig to and from a JSON object with the keys mode, folder, category, rules
 * and notification. The constructor asks the given Moshi instance for one adapter per key.
 * fromJson hands each value to its adapter and holds the results in locals until the object
 * closes, then checks that all five arrived before it builds the result. toJson writes all five
 * keys in the same fixed order through the same adapters. Unknown keys are skipped, so extra keys
 * in the input do not fail parsing.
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

public final class ImnGetConfigJsonAdapter extends JsonAdapter<ImnGetConfig> {
    public final JsonAdapter<ImnGetConfig.Category> categoryAdapter;
    public final JsonAdapter<ImnGetConfig.Folder> folderAdapter;
    public final JsonAdapter<ImnGetConfig.Notification> notificationAdapter;
    public final JsonAdapter<ImnGetConfig.Rules> rulesAdapter;
    public final JsonAdapter<String> modeAdapter;

    /**
     * selectName returns the index of a key in this list, and switch cases 0 to 4 depend on that
     * index. Reordering these names without reordering the cases would send values to the wrong
     * adapter.
     */
    public final JsonReader.Options options_ = JsonReader.Options.of("mode", "folder", "category", "rules", "notification");

    public ImnGetConfigJsonAdapter(Moshi moshi_) {
        // Each adapter is looked up once, when this adapter is built, and reused for every read
        // and write. The mode value is handled as a plain string.
        this.modeAdapter = moshi_.adapter(String.class, EmptySet.INSTANCE, "mode");
        this.folderAdapter = moshi_.adapter(ImnGetConfig.Folder.class, EmptySet.INSTANCE, "folder");
        this.categoryAdapter = moshi_.adapter(ImnGetConfig.Category.class, EmptySet.INSTANCE, "category");
        this.rulesAdapter = moshi_.adapter(ImnGetConfig.Rules.class, EmptySet.INSTANCE, "rules");
        this.notificationAdapter = moshi_.adapter(ImnGetConfig.Notification.class, EmptySet.INSTANCE, "notification");
    }

    @Override
    public final ImnGetConfig fromJson(JsonReader reader) throws java.io.IOException {
        String mode_ = null;
        ImnGetConfig.Folder folder_ = null;
        ImnGetConfig.Category category_ = null;
        ImnGetConfig.Rules rules_ = null;
        ImnGetConfig.Notification notification_ = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, so the
            // last occurrence wins.
            switch (reader.selectName(this.options_)) {
                case -1:
                    // -1 means the key is not in options_. Both its name and its value must be
                    // consumed so the reader is positioned at the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    mode_ = this.modeAdapter.fromJson(reader);
                    // An explicit JSON null under a known key is rejected here. A key that is
                    // absent is only detected after the loop.
                    if (mode_ == null) {
                        throw Util.unexpectedNull("mode", "mode", reader);
                    }
                    break;
                case 1:
                    folder_ = this.folderAdapter.fromJson(reader);
                    if (folder_ == null) {
                        throw Util.unexpectedNull("folder", "folder", reader);
                    }
                    break;
                case 2:
                    category_ = this.categoryAdapter.fromJson(reader);
                    if (category_ == null) {
                        throw Util.unexpectedNull("category", "category", reader);
                    }
                    break;
                case 3:
                    rules_ = this.rulesAdapter.fromJson(reader);
                    if (rules_ == null) {
                        throw Util.unexpectedNull("rules", "rules", reader);
                    }
                    break;
                case 4:
                    notification_ = this.notificationAdapter.fromJson(reader);
                    if (notification_ == null) {
                        throw Util.unexpectedNull("notification", "notification", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Missing keys are checked in this fixed order, and only the first one is reported. For
        // example, an object holding only mode and folder fails naming category, even though rules
        // and notification are also absent.
        if (mode_ == null) {
            throw Util.missingProperty("mode", "mode", reader);
        } else if (folder_ == null) {
            throw Util.missingProperty("folder", "folder", reader);
        } else if (category_ == null) {
            throw Util.missingProperty("category", "category", reader);
        } else if (rules_ == null) {
            throw Util.missingProperty("rules", "rules", reader);
        } else if (notification_ != null) {
            return new ImnGetConfig(mode_, folder_, category_, rules_, notification_);
        } else {
            throw Util.missingProperty("notification", "notification", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer_, ImnGetConfig value_) throws IOException {
        // A null value is refused rather than written as JSON null. Callers that need JSON null
        // must go through nullSafe(), as the message says.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer_.beginObject();
        writer_.name("mode");
        this.modeAdapter.toJson(writer_, value_.mode);
        writer_.name("folder");
        this.folderAdapter.toJson(writer_, value_.folder);
        writer_.name("category");
        this.categoryAdapter.toJson(writer_, value_.category);
        writer_.name("rules");
        this.rulesAdapter.toJson(writer_, value_.rules);
        writer_.name("notification");
        this.notificationAdapter.toJson(writer_, value_.notification);
        writer_.endObject();
    }

    @Override
    public final String toString() {
        // The number equals the character count of the label: 34 for
        // GeneratedJsonAdapter(ImnGetConfig).
        return StringFormat.build(34, "GeneratedJsonAdapter(ImnGetConfig)");
    }
}
