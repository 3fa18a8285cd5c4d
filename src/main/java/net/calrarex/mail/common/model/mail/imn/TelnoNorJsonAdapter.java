/*
 * Reads and writes TelnoNor as JSON through Moshi. The constructor looks up seven delegate
 * adapters once, and fromJson and toJson reuse them, with several shared by properties of the same
 * type. fromJson collects each recognised key into a local, in any order, and when the object
 * closes it checks all nineteen locals before passing them to the TelnoNor constructor. toJson
 * writes the keys in a fixed order that matches the options list. After construction the adapter
 * keeps no state of its own that changes.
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
import java.util.List;

/**
 * Maps TelnoNor to a JSON object with snake_case keys. All 19 properties are required and must be
 * non-null: reading fails if any is absent or null, and writing always emits all 19 keys.
 */
public final class TelnoNorJsonAdapter extends JsonAdapter<TelnoNor> {
    public final JsonAdapter<List<Long>> excludedFolderIdListAdapter;
    /**
     * Despite its name, this is the primitive-boolean adapter, and all ten boolean properties read
     * and write through it, so replacing it changes every one of them.
     */
    public final JsonAdapter<Boolean> categoryPrimaryEnabledAdapter;
    public final JsonAdapter<List<SocialNet>> categorySocialNetListAdapter;
    public final JsonAdapter<ImnSubscriptionMode> modeAdapter;
    public final JsonAdapter<List<Byte>> ruleByIconIconListAdapter;
    public final JsonAdapter<ContactFilterMode> ruleBySenderModeAdapter;
    /**
     * Serves all four List<String> properties: sender contacts, sender blacklist, attachment
     * keywords and subject keywords.
     */
    public final JsonAdapter<List<String>> ruleBySenderContactListAdapter;
    /**
     * selectName returns the position of a key in this list, and that position is the case number
     * in fromJson, so adding, removing or reordering names must be matched there. Names match
     * exactly, so camelCase keys such as excludedFolderIdList are not recognised and are skipped.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mode", "excluded_folders", "category_primary_enabled", "category_social_net_enabled", "category_social_networks", "category_commercial_enabled", "rule_by_sender_enabled", "rule_by_sender_mode", "rule_by_sender_contacts", "rule_by_sender_blacklist", "rule_by_icon_enabled", "rule_by_icon_icons", "rule_by_attachment_enabled", "rule_by_attachment_keywords", "rule_by_subject_enabled", "rule_by_subject_keywords", "include_subject", "include_sender", "group_together");

    /**
     * Each moshi.adapter call resolves its delegate now, so a type with no registered adapter
     * fails when this adapter is built rather than on first read. The empty set means no qualifier
     * annotations, and the string names the property in any lookup error.
     */
    public TelnoNorJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.modeAdapter = moshi.adapter(ImnSubscriptionMode.class, emptySet, "mode");
        // Types.newParameterizedType builds the generic List<Long> at run time, because a class
        // literal cannot carry a type argument. The other list adapters are built the same way.
        this.excludedFolderIdListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), emptySet, "excludedFolderIdList");
        // Boolean.TYPE asks Moshi for its primitive boolean adapter, which is not null-safe, so a
        // JSON null for a boolean key fails inside that delegate.
        this.categoryPrimaryEnabledAdapter = moshi.adapter(Boolean.TYPE, emptySet, "categoryPrimaryEnabled");
        this.categorySocialNetListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SocialNet.class), emptySet, "categorySocialNetList");
        this.ruleBySenderModeAdapter = moshi.adapter(ContactFilterMode.class, emptySet, "ruleBySenderMode");
        this.ruleBySenderContactListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "ruleBySenderContactList");
        this.ruleByIconIconListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Byte.class), emptySet, "ruleByIconIconList");
    }

    @Override
    public final TelnoNor fromJson(JsonReader jsonReader) throws java.io.IOException {
        // Expects a JSON object; any other token makes beginObject throw before any property is
        // read.
        jsonReader.beginObject();
        // Every local starts null, meaning not yet seen. A non-null value can come only from a
        // matching key, since each case rejects a null result.
        Boolean categoryPrimaryEnabled = null;
        ImnSubscriptionMode mode = null;
        List<Long> excludedFolderIdList = null;
        Boolean includeSubject = null;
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
        Boolean includeSender = null;
        Boolean groupTogether = null;
        // Loops once per key until the object ends. If a key appears twice, the later value
        // replaces the earlier one.
        while (true) {
            // hasNext turns false at the closing brace, and only then are the required checks
            // made, so a missing key is reported only after the whole object has been consumed.
            if (!jsonReader.hasNext()) {
                // endObject runs before the checks, so the reader sits past the object whatever
                // the outcome.
                jsonReader.endObject();
                // The required checks run in options order, so when several keys are absent the
                // error names the first of them. For example, an object holding only
                // group_together reports mode.
                if (mode == null) {
                    throw Util.missingProperty("mode", "mode", jsonReader);
                }
                if (excludedFolderIdList == null) {
                    throw Util.missingProperty("excludedFolderIdList", "excluded_folders", jsonReader);
                }
                if (categoryPrimaryEnabled == null) {
                    throw Util.missingProperty("categoryPrimaryEnabled", "category_primary_enabled", jsonReader);
                }
                // Unboxing comes right after its null check, so it cannot throw
                // NullPointerException here.
                boolean categoryPrimaryEnabledValue = categoryPrimaryEnabled.booleanValue();
                if (categorySocialNetEnabled == null) {
                    throw Util.missingProperty("categorySocialNetEnabled", "category_social_net_enabled", jsonReader);
                }
                boolean categorySocialNetEnabledValue = categorySocialNetEnabled.booleanValue();
                if (categorySocialNetList == null) {
                    throw Util.missingProperty("categorySocialNetList", "category_social_networks", jsonReader);
                }
                if (categoryCommercialEnabled == null) {
                    throw Util.missingProperty("categoryCommercialEnabled", "category_commercial_enabled", jsonReader);
                }
                boolean categoryCommercialEnabledValue = categoryCommercialEnabled.booleanValue();
                if (ruleBySenderEnabled == null) {
                    throw Util.missingProperty("ruleBySenderEnabled", "rule_by_sender_enabled", jsonReader);
                }
                boolean ruleBySenderEnabledValue = ruleBySenderEnabled.booleanValue();
                if (ruleBySenderMode == null) {
                    throw Util.missingProperty("ruleBySenderMode", "rule_by_sender_mode", jsonReader);
                }
                if (ruleBySenderContactList == null) {
                    throw Util.missingProperty("ruleBySenderContactList", "rule_by_sender_contacts", jsonReader);
                }
                if (ruleBySenderBlackList == null) {
                    throw Util.missingProperty("ruleBySenderBlackList", "rule_by_sender_blacklist", jsonReader);
                }
                if (ruleByIconEnabled == null) {
                    throw Util.missingProperty("ruleByIconEnabled", "rule_by_icon_enabled", jsonReader);
                }
                boolean ruleByIconEnabledValue = ruleByIconEnabled.booleanValue();
                if (ruleByIconIconList == null) {
                    throw Util.missingProperty("ruleByIconIconList", "rule_by_icon_icons", jsonReader);
                }
                if (ruleByAttachmentEnabled == null) {
                    throw Util.missingProperty("ruleByAttachmentEnabled", "rule_by_attachment_enabled", jsonReader);
                }
                boolean ruleByAttachmentEnabledValue = ruleByAttachmentEnabled.booleanValue();
                if (ruleByAttachmentKeywordList == null) {
                    throw Util.missingProperty("ruleByAttachmentKeywordList", "rule_by_attachment_keywords", jsonReader);
                }
                if (ruleBySubjectEnabled == null) {
                    throw Util.missingProperty("ruleBySubjectEnabled", "rule_by_subject_enabled", jsonReader);
                }
                boolean ruleBySubjectEnabledValue = ruleBySubjectEnabled.booleanValue();
                if (ruleBySubjectKeywordList == null) {
                    throw Util.missingProperty("ruleBySubjectKeywordList", "rule_by_subject_keywords", jsonReader);
                }
                if (includeSubject == null) {
                    throw Util.missingProperty("includeSubject", "include_subject", jsonReader);
                }
                boolean includeSubjectValue = includeSubject.booleanValue();
                if (includeSender == null) {
                    throw Util.missingProperty("includeSender", "include_sender", jsonReader);
                }
                boolean includeSenderValue = includeSender.booleanValue();
                // groupTogether is checked last, and this is the only path that returns. The
                // argument order must match the TelnoNor constructor.
                if (groupTogether != null) {
                    return new TelnoNor(mode, excludedFolderIdList, categoryPrimaryEnabledValue, categorySocialNetEnabledValue, categorySocialNetList, categoryCommercialEnabledValue, ruleBySenderEnabledValue, ruleBySenderMode, ruleBySenderContactList, ruleBySenderBlackList, ruleByIconEnabledValue, ruleByIconIconList, ruleByAttachmentEnabledValue, ruleByAttachmentKeywordList, ruleBySubjectEnabledValue, ruleBySubjectKeywordList, includeSubjectValue, includeSenderValue, groupTogether.booleanValue());
                }
                // Reached only when group_together is absent, after all eighteen other checks have
                // passed.
                throw Util.missingProperty("groupTogether", "group_together", jsonReader);
            }
            switch (jsonReader.selectName(this.options)) {
                // An unknown key is consumed together with its value, whatever its shape, so extra
                // fields do not break reading.
                case -1:
                    // skipName drops the unmatched name, then skipValue drops its value, including
                    // any nested object or array.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // If the delegate yields null, the error names both the property and the JSON
                    // key, and it differs from the missing-key error raised at the end.
                    mode = this.modeAdapter.fromJson(jsonReader);
                    if (mode == null) {
                        throw Util.unexpectedNull("mode", "mode", jsonReader);
                    }
                    break;
                case 1:
                    // The list is stored as the delegate returned it. An empty array is accepted
                    // and yields an empty list; only null is rejected.
                    excludedFolderIdList = this.excludedFolderIdListAdapter.fromJson(jsonReader);
                    if (excludedFolderIdList == null) {
                        throw Util.unexpectedNull("excludedFolderIdList", "excluded_folders", jsonReader);
                    }
                    break;
                case 2:
                    // Values stay boxed in the locals so that null can stand for not seen. The
                    // primitive values are taken out only after the closing brace.
                    categoryPrimaryEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (categoryPrimaryEnabled == null) {
                        throw Util.unexpectedNull("categoryPrimaryEnabled", "category_primary_enabled", jsonReader);
                    }
                    break;
                case 3:
                    // Reuses the boolean adapter of case 2; only the local it fills differs.
                    categorySocialNetEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (categorySocialNetEnabled == null) {
                        throw Util.unexpectedNull("categorySocialNetEnabled", "category_social_net_enabled", jsonReader);
                    }
                    break;
                case 4:
                    // The social network list is decoded by the List<SocialNet> delegate;
                    // SocialNet.fromValue plays no part here.
                    categorySocialNetList = this.categorySocialNetListAdapter.fromJson(jsonReader);
                    if (categorySocialNetList == null) {
                        throw Util.unexpectedNull("categorySocialNetList", "category_social_networks", jsonReader);
                    }
                    break;
                case 5:
                    categoryCommercialEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (categoryCommercialEnabled == null) {
                        throw Util.unexpectedNull("categoryCommercialEnabled", "category_commercial_enabled", jsonReader);
                    }
                    break;
                case 6:
                    ruleBySenderEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (ruleBySenderEnabled == null) {
                        throw Util.unexpectedNull("ruleBySenderEnabled", "rule_by_sender_enabled", jsonReader);
                    }
                    break;
                case 7:
                    // ruleBySenderMode has its own delegate, separate from modeAdapter, because
                    // the two properties have different types.
                    ruleBySenderMode = this.ruleBySenderModeAdapter.fromJson(jsonReader);
                    if (ruleBySenderMode == null) {
                        throw Util.unexpectedNull("ruleBySenderMode", "rule_by_sender_mode", jsonReader);
                    }
                    break;
                case 8:
                    ruleBySenderContactList = this.ruleBySenderContactListAdapter.fromJson(jsonReader);
                    if (ruleBySenderContactList == null) {
                        throw Util.unexpectedNull("ruleBySenderContactList", "rule_by_sender_contacts", jsonReader);
                    }
                    break;
                case 9:
                    // The blacklist reads through the contact-list adapter, so both accept the
                    // same JSON shape, an array of strings.
                    ruleBySenderBlackList = this.ruleBySenderContactListAdapter.fromJson(jsonReader);
                    if (ruleBySenderBlackList == null) {
                        throw Util.unexpectedNull("ruleBySenderBlackList", "rule_by_sender_blacklist", jsonReader);
                    }
                    break;
                case 10:
                    ruleByIconEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (ruleByIconEnabled == null) {
                        throw Util.unexpectedNull("ruleByIconEnabled", "rule_by_icon_enabled", jsonReader);
                    }
                    break;
                case 11:
                    ruleByIconIconList = this.ruleByIconIconListAdapter.fromJson(jsonReader);
                    if (ruleByIconIconList == null) {
                        throw Util.unexpectedNull("ruleByIconIconList", "rule_by_icon_icons", jsonReader);
                    }
                    break;
                case 12:
                    ruleByAttachmentEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (ruleByAttachmentEnabled == null) {
                        throw Util.unexpectedNull("ruleByAttachmentEnabled", "rule_by_attachment_enabled", jsonReader);
                    }
                    break;
                case 13:
                    ruleByAttachmentKeywordList = this.ruleBySenderContactListAdapter.fromJson(jsonReader);
                    if (ruleByAttachmentKeywordList == null) {
                        throw Util.unexpectedNull("ruleByAttachmentKeywordList", "rule_by_attachment_keywords", jsonReader);
                    }
                    break;
                case 14:
                    ruleBySubjectEnabled = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (ruleBySubjectEnabled == null) {
                        throw Util.unexpectedNull("ruleBySubjectEnabled", "rule_by_subject_enabled", jsonReader);
                    }
                    break;
                case 15:
                    ruleBySubjectKeywordList = this.ruleBySenderContactListAdapter.fromJson(jsonReader);
                    if (ruleBySubjectKeywordList == null) {
                        throw Util.unexpectedNull("ruleBySubjectKeywordList", "rule_by_subject_keywords", jsonReader);
                    }
                    break;
                case 16:
                    includeSubject = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (includeSubject == null) {
                        throw Util.unexpectedNull("includeSubject", "include_subject", jsonReader);
                    }
                    break;
                case 17:
                    includeSender = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (includeSender == null) {
                        throw Util.unexpectedNull("includeSender", "include_sender", jsonReader);
                    }
                    break;
                case 18:
                    groupTogether = this.categoryPrimaryEnabledAdapter.fromJson(jsonReader);
                    if (groupTogether == null) {
                        throw Util.unexpectedNull("groupTogether", "group_together", jsonReader);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNor value) throws IOException {
        TelnoNor telnoNor = value;
        // A null TelnoNor is rejected rather than written as JSON null; callers that need null
        // must wrap the adapter, as the message says.
        if (telnoNor == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Each key string here must equal its entry in options, or JSON written by this method
        // will not read back.
        jsonWriter.name("mode");
        // Writes mode through the same delegate that reads it, so the value round-trips in that
        // delegate's own format.
        this.modeAdapter.toJson(jsonWriter, telnoNor.mode);
        jsonWriter.name("excluded_folders");
        this.excludedFolderIdListAdapter.toJson(jsonWriter, telnoNor.excludedFolderIdList);
        jsonWriter.name("category_primary_enabled");
        // Boolean fields go through the primitive adapter, which writes JSON true or false.
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.categoryPrimaryEnabled);
        jsonWriter.name("category_social_net_enabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.categorySocialNetEnabled);
        jsonWriter.name("category_social_networks");
        this.categorySocialNetListAdapter.toJson(jsonWriter, telnoNor.categorySocialNetList);
        jsonWriter.name("category_commercial_enabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.categoryCommercialEnabled);
        jsonWriter.name("rule_by_sender_enabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.ruleBySenderEnabled);
        jsonWriter.name("rule_by_sender_mode");
        this.ruleBySenderModeAdapter.toJson(jsonWriter, telnoNor.ruleBySenderMode);
        jsonWriter.name("rule_by_sender_contacts");
        this.ruleBySenderContactListAdapter.toJson(jsonWriter, telnoNor.ruleBySenderContactList);
        jsonWriter.name("rule_by_sender_blacklist");
        this.ruleBySenderContactListAdapter.toJson(jsonWriter, telnoNor.ruleBySenderBlackList);
        jsonWriter.name("rule_by_icon_enabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.ruleByIconEnabled);
        jsonWriter.name("rule_by_icon_icons");
        this.ruleByIconIconListAdapter.toJson(jsonWriter, telnoNor.ruleByIconIconList);
        jsonWriter.name("rule_by_attachment_enabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.ruleByAttachmentEnabled);
        jsonWriter.name("rule_by_attachment_keywords");
        this.ruleBySenderContactListAdapter.toJson(jsonWriter, telnoNor.ruleByAttachmentKeywordList);
        jsonWriter.name("rule_by_subject_enabled");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.ruleBySubjectEnabled);
        jsonWriter.name("rule_by_subject_keywords");
        this.ruleBySenderContactListAdapter.toJson(jsonWriter, telnoNor.ruleBySubjectKeywordList);
        jsonWriter.name("include_subject");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.includeSubject);
        jsonWriter.name("include_sender");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.includeSender);
        jsonWriter.name("group_together");
        this.categoryPrimaryEnabledAdapter.toJson(jsonWriter, telnoNor.groupTogether);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 31 is the length of the literal: 21 for "GeneratedJsonAdapter(", 9 for "TelnoNor" and 1
        // for ")". Keep it in step if the text changes.
        return StringFormat.buildString(31, "GeneratedJsonAdapter(TelnoNor)");
    }
}
