/*
 * Reads and writes TelnoNorUpdate as JSON through Moshi, with every property optional. fromJson
 * records which keys appeared in a 19-bit mask alongside their values. When all nineteen keys
 * appeared, it calls the plain constructor. Otherwise it uses reflection to call the Kotlin
 * synthetic constructor that takes the mask and a marker, so absent properties get their declared
 * defaults. That constructor is looked up on first need and cached in constructorRef, and toJson
 * writes all nineteen keys on every call.
 */
package net.calrarex.mail.common.model.mail.imn;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import mail.imn.config.ContactFilterMode;
import mail.imn.config.ImnSubscriptionMode;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Maps TelnoNorUpdate to a JSON object with camelCase keys, unlike the snake_case keys of
 * TelnoNor, so JSON written by one adapter does not read back through the other. No property is
 * required, and no value is null-checked.
 */
public final class TelnoNorUpdateJsonAdapter extends JsonAdapter {
    /**
     * Set on first use by fromJson. Being volatile, a thread sees either null or a fully set
     * reference, and two threads racing only repeat the same lookup.
     */
    public volatile Constructor<TelnoNorUpdate> constructorRef;
    public final JsonAdapter<List<Long>> excludedFolderIdListAdapter;
    public final JsonAdapter<Boolean> categoryPrimaryEnabledAdapter;
    public final JsonAdapter<List<SocialNet>> categorySocialNetListAdapter;
    public final JsonAdapter<ImnSubscriptionMode> modeAdapter;
    public final JsonAdapter<List<Byte>> ruleByIconIconListAdapter;
    public final JsonAdapter<ContactFilterMode> ruleBySenderModeAdapter;
    public final JsonAdapter<List<String>> ruleBySenderContactListAdapter;
    /**
     * Keys are camelCase. The position of a key here is both its case number in fromJson and the
     * mask bit that its case clears: position i clears bit i.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mode", "excludedFolderIdList", "categoryPrimaryEnabled", "categorySocialNetEnabled", "categorySocialNetList", "categoryCommercialEnabled", "ruleBySenderEnabled", "ruleBySenderMode", "ruleBySenderContactList", "ruleBySenderBlackList", "ruleByIconEnabled", "ruleByIconIconList", "ruleByAttachmentEnabled", "ruleByAttachmentKeywordList", "ruleBySubjectEnabled", "ruleBySubjectKeywordList", "includeSubject", "includeSender", "groupTogether");

    /**
     * Looks up the same delegate types as TelnoNorJsonAdapter except the boolean one, once per
     * adapter instance, and a type with no adapter makes construction fail.
     */
    public TelnoNorUpdateJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.modeAdapter = moshi.adapter(ImnSubscriptionMode.class, emptySet, "mode");
        this.excludedFolderIdListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), emptySet, "excludedFolderIdList");
        // This adapter is for boxed Boolean, unlike the primitive one in TelnoNorJsonAdapter, so
        // a boolean property can stay null. All ten boolean properties share it.
        this.categoryPrimaryEnabledAdapter = moshi.adapter(Boolean.class, emptySet, "categoryPrimaryEnabled");
        this.categorySocialNetListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SocialNet.class), emptySet, "categorySocialNetList");
        this.ruleBySenderModeAdapter = moshi.adapter(ContactFilterMode.class, emptySet, "ruleBySenderMode");
        this.ruleBySenderContactListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "ruleBySenderContactList");
        this.ruleByIconIconListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Byte.class), emptySet, "ruleByIconIconList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        // The try covers reading and reflection alike. Every Throwable, IOException included,
        // leaves through rethrow unchanged, so callers see the original exception type.
        try {
            // Anything but a JSON object makes beginObject throw, and that exception passes
            // through rethrow.
            jsonReader.beginObject();
            // Each set bit marks a property that has not been read yet.
            int mask = -1;
            ImnSubscriptionMode mode = null;
            List<Long> excludedFolderIdList = null;
            Boolean categoryPrimaryEnabled = null;
            Boolean categorySocialNetEnabled = null;
            List<SocialNet> categorySocialNetList = null;
            Boolean categoryCommercialEnabled = null;
            Boolean ruleBySenderEnabled = null;
            ContactFilterMode ruleBySenderMode = null;
            List<String> ruleBySenderContactList = null;
            List<String> ruleBySenderBlackList = null;
            Boolean ruleByIconEnabled = null;
            List<Byte> ruleByIconIconList = null;
            Boolean ruleByAttachmentEnabled = null;
            List<String> ruleByAttachmentKeywordList = null;
            Boolean ruleBySubjectEnabled = null;
            List<String> ruleBySubjectKeywordList = null;
            Boolean includeSubject = null;
            Boolean includeSender = null;
            Boolean groupTogether = null;
            while (true) {
                // At the closing brace, no property is checked for presence or null; whatever was
                // collected is handed to a constructor.
                if (!jsonReader.hasNext()) {
                    jsonReader.endObject();
                    TelnoNorUpdate update;
                    // -524288 is -1 with the low 19 bits cleared, reached only when every key from
                    // position 0 to 18 was seen. For example, an object with just mode and
                    // groupTogether leaves the mask at -1 & -2 & -262145 = -262146, so the
                    // reflective path runs.
                    if (mask == -524288) {
                        // With every property supplied, explicit nulls included, no default is
                        // needed, and the plain constructor avoids reflection.
                        update = new TelnoNorUpdate(mode, excludedFolderIdList, categoryPrimaryEnabled, categorySocialNetEnabled, categorySocialNetList, categoryCommercialEnabled, ruleBySenderEnabled, ruleBySenderMode, ruleBySenderContactList, ruleBySenderBlackList, ruleByIconEnabled, ruleByIconIconList, ruleByAttachmentEnabled, ruleByAttachmentKeywordList, ruleBySubjectEnabled, ruleBySubjectKeywordList, includeSubject, includeSender, groupTogether);
                    } else {
                        // Some properties are absent: use the constructor that takes the mask.
                        Constructor<TelnoNorUpdate> constructor = this.constructorRef;
                        if (constructor == null) {
                            // The parameter types must match the synthetic constructor exactly:
                            // nineteen property types, then the int mask, then the marker class.
                            // If TelnoNorUpdate's properties change, this list must change too, or
                            // getDeclaredConstructor throws NoSuchMethodException.
                            constructor = TelnoNorUpdate.class.getDeclaredConstructor(ImnSubscriptionMode.class, List.class, Boolean.class, Boolean.class, List.class, Boolean.class, Boolean.class, ContactFilterMode.class, List.class, List.class, Boolean.class, List.class, Boolean.class, List.class, Boolean.class, List.class, Boolean.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                            // Once stored, later reads skip the lookup, and all threads using this
                            // adapter share the one Constructor object.
                            this.constructorRef = constructor;
                        }
                        // In that constructor, a set bit tells Kotlin to ignore the passed value
                        // and use the property's default, and the trailing null fills the marker
                        // slot. Bits 19 to 31 stay set and match no parameter.
                        update = constructor.newInstance(mode, excludedFolderIdList, categoryPrimaryEnabled, categorySocialNetEnabled, categorySocialNetList, categoryCommercialEnabled, ruleBySenderEnabled, ruleBySenderMode, ruleBySenderContactList, ruleBySenderBlackList, ruleByIconEnabled, ruleByIconIconList, ruleByAttachmentEnabled, ruleByAttachmentKeywordList, ruleBySubjectEnabled, ruleBySubjectKeywordList, includeSubject, includeSender, groupTogether, mask, null);
                    }
                    return update;
                }
                int updatedMask;
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Unknown keys, such as the snake_case ones TelnoNor uses, are skipped and
                        // leave the mask unchanged.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        updatedMask = mask;
                        break;
                    case 0:
                        // Any value the delegate returns, null included, clears the bit, so an
                        // explicit JSON null is passed as a real value; only an absent key gets
                        // the default.
                        mode = this.modeAdapter.fromJson(jsonReader);
                        // -2 is ~1, which clears bit 0 for mode. Each later case clears the next
                        // bit, ending with -262145, which is ~(1 << 18), for groupTogether.
                        updatedMask = mask & (-2);
                        break;
                    case 1:
                        excludedFolderIdList = this.excludedFolderIdListAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-3);
                        break;
                    case 2:
                        categoryPrimaryEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-5);
                        break;
                    case 3:
                        categorySocialNetEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-9);
                        break;
                    case 4:
                        categorySocialNetList = this.categorySocialNetListAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-17);
                        break;
                    case 5:
                        categoryCommercialEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-33);
                        break;
                    case 6:
                        ruleBySenderEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-65);
                        break;
                    case 7:
                        ruleBySenderMode = this.ruleBySenderModeAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-129);
                        break;
                    case 8:
                        // The four List<String> properties share this delegate.
                        ruleBySenderContactList = this.ruleBySenderContactListAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-257);
                        break;
                    case 9:
                        ruleBySenderBlackList = this.ruleBySenderContactListAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-513);
                        break;
                    case 10:
                        ruleByIconEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-1025);
                        break;
                    case 11:
                        ruleByIconIconList = this.ruleByIconIconListAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-2049);
                        break;
                    case 12:
                        ruleByAttachmentEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-4097);
                        break;
                    case 13:
                        ruleByAttachmentKeywordList = this.ruleBySenderContactListAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-8193);
                        break;
                    case 14:
                        ruleBySubjectEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-16385);
                        break;
                    case 15:
                        ruleBySubjectKeywordList = this.ruleBySenderContactListAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-32769);
                        break;
                    case 16:
                        includeSubject = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-65537);
                        break;
                    case 17:
                        includeSender = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-131073);
                        break;
                    case 18:
                        groupTogether = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                        updatedMask = mask & (-262145);
                        break;
                    default:
                        updatedMask = mask;
                        break;
                }
                // A repeated key clears a bit that is already clear and overwrites the value, so
                // the last occurrence wins.
                mask = updatedMask;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only marks the path as
            // ending under Java's flow rules.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // Because the adapter is declared raw, the cast throws ClassCastException for anything
        // that is not a TelnoNorUpdate.
        TelnoNorUpdate telnoNorUpdate = (TelnoNorUpdate) value;
        if (telnoNorUpdate == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Nulls are handed to the delegates as they are, and the boxed Boolean delegate writes
        // them as JSON null. Reading such output back clears every bit and passes null instead of
        // the default.
        jsonWriter.beginObject();
        jsonWriter.name("mode");
        this.modeAdapter.toJson(jsonWriter, telnoNorUpdate.mode);
        jsonWriter.name("excludedFolderIdList");
        this.excludedFolderIdListAdapter.toJson(jsonWriter, telnoNorUpdate.excludedFolderIdList);
        jsonWriter.name("categoryPrimaryEnabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.categoryPrimaryEnabled);
        jsonWriter.name("categorySocialNetEnabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.categorySocialNetEnabled);
        jsonWriter.name("categorySocialNetList");
        this.categorySocialNetListAdapter.toJson(jsonWriter, telnoNorUpdate.categorySocialNetList);
        jsonWriter.name("categoryCommercialEnabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.categoryCommercialEnabled);
        jsonWriter.name("ruleBySenderEnabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.ruleBySenderEnabled);
        jsonWriter.name("ruleBySenderMode");
        this.ruleBySenderModeAdapter.toJson(jsonWriter, telnoNorUpdate.ruleBySenderMode);
        jsonWriter.name("ruleBySenderContactList");
        this.ruleBySenderContactListAdapter.toJson(jsonWriter, telnoNorUpdate.ruleBySenderContactList);
        jsonWriter.name("ruleBySenderBlackList");
        this.ruleBySenderContactListAdapter.toJson(jsonWriter, telnoNorUpdate.ruleBySenderBlackList);
        jsonWriter.name("ruleByIconEnabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.ruleByIconEnabled);
        jsonWriter.name("ruleByIconIconList");
        this.ruleByIconIconListAdapter.toJson(jsonWriter, telnoNorUpdate.ruleByIconIconList);
        jsonWriter.name("ruleByAttachmentEnabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.ruleByAttachmentEnabled);
        jsonWriter.name("ruleByAttachmentKeywordList");
        this.ruleBySenderContactListAdapter.toJson(jsonWriter, telnoNorUpdate.ruleByAttachmentKeywordList);
        jsonWriter.name("ruleBySubjectEnabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.ruleBySubjectEnabled);
        jsonWriter.name("ruleBySubjectKeywordList");
        this.ruleBySenderContactListAdapter.toJson(jsonWriter, telnoNorUpdate.ruleBySubjectKeywordList);
        jsonWriter.name("includeSubject");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.includeSubject);
        jsonWriter.name("includeSender");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.includeSender);
        jsonWriter.name("groupTogether");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNorUpdate.groupTogether);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 37 is the length of the literal: 21 for "GeneratedJsonAdapter(", 15 for
        // "TelnoNorUpdate" and 1 for ")". Keep it in step if the text changes.
        return StringFormat.buildString(37, "GeneratedJsonAdapter(TelnoNorUpdate)");
    }

    // Lets checked reflection exceptions pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is. The declared
        // RuntimeException return only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
