/*
 * Turns the JSON object with "mode", "folder", "category", "rules" and "notification" into an
 * ImnSetConfig and back, using Moshi delegates fetched in the constructor. Every property may be
 * absent or null, because no read is checked for null and no key is required. Only rules and
 * notification are tracked in the mask. When both were read, the public constructor is used.
 * Otherwise a reflective constructor is used that receives the mask and fills in the missing ones.
 * Throwables from reading or reflection leave through rethrow unchanged.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class ImnSetConfigJsonAdapter extends JsonAdapter {
    public final JsonAdapter<ImnSetConfig.Category> categoryAdapter;
    /**
     * Starts null and is filled by the first read that misses rules or notification, then reused.
     * Being volatile makes the stored value visible across threads.
     */
    public volatile Constructor<ImnSetConfig> constructorRef;
    public final JsonAdapter<ImnSetConfig.Folder> folderAdapter;
    /**
     * selectName returns 0 to 4 in this order. Index 3 maps to mask bit 8 and index 4 to bit 16.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mode", "folder", "category", "rules", "notification");
    public final JsonAdapter<String> modeAdapter;
    public final JsonAdapter<ImnSetConfig.Notification> notificationAdapter;
    public final JsonAdapter<ImnSetConfig.Rules> rulesAdapter;

    public ImnSetConfigJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.modeAdapter = moshi.adapter(String.class, emptySet, "mode");
        this.folderAdapter = moshi.adapter(ImnSetConfig.Folder.class, emptySet, "folder");
        this.categoryAdapter = moshi.adapter(ImnSetConfig.Category.class, emptySet, "category");
        this.rulesAdapter = moshi.adapter(ImnSetConfig.Rules.class, emptySet, "rules");
        this.notificationAdapter = moshi.adapter(ImnSetConfig.Notification.class, emptySet, "notification");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            String str = null;
            // Mask of unread properties, starting with all bits set. Reading mode, folder or
            // category leaves it unchanged.
            int i = -1;
            ImnSetConfig.Folder folder = null;
            ImnSetConfig.Category category = null;
            ImnSetConfig.Rules rules = null;
            ImnSetConfig.Notification notification = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        str = this.modeAdapter.fromJson(jsonReader);
                    } else if (selectName == 1) {
                        folder = this.folderAdapter.fromJson(jsonReader);
                    } else if (selectName == 2) {
                        category = this.categoryAdapter.fromJson(jsonReader);
                    } else if (selectName == 3) {
                        rules = this.rulesAdapter.fromJson(jsonReader);
                        // -9 is ~8, which clears the rules bit, and -17 below is ~16, which clears
                        // the notification bit. A JSON null still clears the bit.
                        i &= -9;
                    } else if (selectName == 4) {
                        notification = this.notificationAdapter.fromJson(jsonReader);
                        i &= -17;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Both tracked bits cleared gives -1 & ~8 & ~16 = -25. For example, an object with
            // only mode leaves the mask at -1, and one with mode and rules leaves -17, so both
            // take the reflective path below.
            if (i == -25) {
                return new ImnSetConfig(str, folder, category, rules, notification);
            }
            // Bits still set in the mask mark properties that were not read; the synthetic constructor gives them their defaults
            Constructor<ImnSetConfig> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the five property types, then the int mask and the marker
                // class. Its order must match the argument array on the return line.
                constructor = ImnSetConfig.class.getDeclaredConstructor(new Class[]{String.class, ImnSetConfig.Folder.class, ImnSetConfig.Category.class, ImnSetConfig.Rules.class, ImnSetConfig.Notification.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
            }
            // mode, folder and category are passed as read, or null if absent. The trailing null
            // fills the marker slot.
            return constructor.newInstance(new Object[]{str, folder, category, rules, notification, Integer.valueOf(i), null});
        } catch (Throwable throwable) {
            // Exceptions from Util, from the reader and from reflection all pass through without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ImnSetConfig imnSetConfig = (ImnSetConfig) value;
        if (imnSetConfig != null) {
            jsonWriter.beginObject();
            jsonWriter.name("mode");
            // Each of the five keys is written even when the model holds null for it.
            this.modeAdapter.toJson(jsonWriter, imnSetConfig.mode);
            jsonWriter.name("folder");
            this.folderAdapter.toJson(jsonWriter, imnSetConfig.folder);
            jsonWriter.name("category");
            this.categoryAdapter.toJson(jsonWriter, imnSetConfig.category);
            jsonWriter.name("rules");
            this.rulesAdapter.toJson(jsonWriter, imnSetConfig.rules);
            jsonWriter.name("notification");
            this.notificationAdapter.toJson(jsonWriter, imnSetConfig.notification);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(34, "GeneratedJsonAdapter(ImnSetConfig)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
