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
public final class TelnoNorJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<Long>> excludedFolderIdListAdapter;
    public final JsonAdapter<Boolean> categoryPrimaryEnabledAdapter;
    public final JsonAdapter<List<SocialNet>> categorySocialNetListAdapter;
    public final JsonAdapter<ImnSubscriptionMode> modeAdapter;
    public final JsonAdapter<List<Byte>> ruleByIconIconListAdapter;
    public final JsonAdapter<ContactFilterMode> ruleBySenderModeAdapter;
    public final JsonAdapter<List<String>> ruleBySenderContactListAdapter;
    /**
     * Each key's position is its case number in the read switch: mode is 0 and group_together is
     * 18. Keys may only be reordered or inserted together with the switch. The write method spells
     * the same keys identically.
     */
    public final JsonReader.Options options = JsonReader.Options.a("mode", "excluded_folders", "category_primary_enabled", "category_social_net_enabled", "category_social_networks", "category_commercial_enabled", "rule_by_sender_enabled", "rule_by_sender_mode", "rule_by_sender_contacts", "rule_by_sender_blacklist", "rule_by_icon_enabled", "rule_by_icon_icons", "rule_by_attachment_enabled", "rule_by_attachment_keywords", "rule_by_subject_enabled", "rule_by_subject_keywords", "include_subject", "include_sender", "group_together");

    public TelnoNorJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.s;
        this.modeAdapter = moshi.b(ImnSubscriptionMode.class, emptySet, "mode");
        this.excludedFolderIdListAdapter = moshi.b(Types.d(List.class, Long.class), emptySet, "excludedFolderIdList");
        // Built for the primitive boolean type and used for all ten boolean properties, not only
        // categoryPrimaryEnabled.
        this.categoryPrimaryEnabledAdapter = moshi.b(Boolean.TYPE, emptySet, "categoryPrimaryEnabled");
        this.categorySocialNetListAdapter = moshi.b(Types.d(List.class, SocialNet.class), emptySet, "categorySocialNetList");
        this.ruleBySenderModeAdapter = moshi.b(ContactFilterMode.class, emptySet, "ruleBySenderMode");
        // Shared by the four string lists: sender contacts, sender blacklist, attachment keywords
        // and subject keywords.
        this.ruleBySenderContactListAdapter = moshi.b(Types.d(List.class, String.class), emptySet, "ruleBySenderContactList");
        this.ruleByIconIconListAdapter = moshi.b(Types.d(List.class, Byte.class), emptySet, "ruleByIconIconList");
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        jsonReader.d();
        // Every local starts as null, meaning "not seen yet"; the checks after the loop rely on
        // this to detect absent keys.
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
        while (true) {
            if (!jsonReader.j()) {
                jsonReader.f();
                // The checks follow the order of options, so when several keys are missing, the
                // error names the first of them in that order. Each call passes the property name
                // first, then the JSON key.
                if (mode == null) {
                    throw Util.f("mode", "mode", jsonReader);
                }
                if (excludedFolderIdList == null) {
                    throw Util.f("excludedFolderIdList", "excluded_folders", jsonReader);
                }
                if (categoryPrimaryEnabled == null) {
                    throw Util.f("categoryPrimaryEnabled", "category_primary_enabled", jsonReader);
                }
                // Unboxing happens only after the null check just above, and the same holds for
                // every booleanValue call below.
                boolean categoryPrimaryEnabledValue = categoryPrimaryEnabled.booleanValue();
                if (categorySocialNetEnabled == null) {
                    throw Util.f("categorySocialNetEnabled", "category_social_net_enabled", jsonReader);
                }
                boolean categorySocialNetEnabledValue = categorySocialNetEnabled.booleanValue();
                if (categorySocialNetList == null) {
                    throw Util.f("categorySocialNetList", "category_social_networks", jsonReader);
                }
                if (categoryCommercialEnabled == null) {
                    throw Util.f("categoryCommercialEnabled", "category_commercial_enabled", jsonReader);
                }
                boolean categoryCommercialEnabledValue = categoryCommercialEnabled.booleanValue();
                if (ruleBySenderEnabled == null) {
                    throw Util.f("ruleBySenderEnabled", "rule_by_sender_enabled", jsonReader);
                }
                boolean ruleBySenderEnabledValue = ruleBySenderEnabled.booleanValue();
                if (ruleBySenderMode == null) {
                    throw Util.f("ruleBySenderMode", "rule_by_sender_mode", jsonReader);
                }
                if (ruleBySenderContactList == null) {
                    throw Util.f("ruleBySenderContactList", "rule_by_sender_contacts", jsonReader);
                }
                if (ruleBySenderBlackList == null) {
                    throw Util.f("ruleBySenderBlackList", "rule_by_sender_blacklist", jsonReader);
                }
                if (ruleByIconEnabled == null) {
                    throw Util.f("ruleByIconEnabled", "rule_by_icon_enabled", jsonReader);
                }
                boolean ruleByIconEnabledValue = ruleByIconEnabled.booleanValue();
                if (ruleByIconIconList == null) {
                    throw Util.f("ruleByIconIconList", "rule_by_icon_icons", jsonReader);
                }
                if (ruleByAttachmentEnabled == null) {
                    throw Util.f("ruleByAttachmentEnabled", "rule_by_attachment_enabled", jsonReader);
                }
                boolean ruleByAttachmentEnabledValue = ruleByAttachmentEnabled.booleanValue();
                if (ruleByAttachmentKeywordList == null) {
                    throw Util.f("ruleByAttachmentKeywordList", "rule_by_attachment_keywords", jsonReader);
                }
                if (ruleBySubjectEnabled == null) {
                    throw Util.f("ruleBySubjectEnabled", "rule_by_subject_enabled", jsonReader);
                }
                boolean ruleBySubjectEnabledValue = ruleBySubjectEnabled.booleanValue();
                if (ruleBySubjectKeywordList == null) {
                    throw Util.f("ruleBySubjectKeywordList", "rule_by_subject_keywords", jsonReader);
                }
                if (includeSubject == null) {
                    throw Util.f("includeSubject", "include_subject", jsonReader);
                }
                boolean includeSubjectValue = includeSubject.booleanValue();
                if (includeSender == null) {
                    throw Util.f("includeSender", "include_sender", jsonReader);
                }
                boolean includeSenderValue = includeSender.booleanValue();
                // groupTogether is checked last, and this is the only path that returns. The
                // argument order must match the TelnoNor constructor.
                if (groupTogether != null) {
                    return new TelnoNor(mode, excludedFolderIdList, categoryPrimaryEnabledValue, categorySocialNetEnabledValue, categorySocialNetList, categoryCommercialEnabledValue, ruleBySenderEnabledValue, ruleBySenderMode, ruleBySenderContactList, ruleBySenderBlackList, ruleByIconEnabledValue, ruleByIconIconList, ruleByAttachmentEnabledValue, ruleByAttachmentKeywordList, ruleBySubjectEnabledValue, ruleBySubjectKeywordList, includeSubjectValue, includeSenderValue, groupTogether.booleanValue());
                }
                throw Util.f("groupTogether", "group_together", jsonReader);
            }
            // A key seen twice is read twice, and the later value replaces the earlier one.
            switch (jsonReader.V(this.options)) {
                // Results outside 0 to 18 assign nothing, so such entries can never count towards
                // a required property.
                case -1:
                    jsonReader.X();
                    jsonReader.a0();
                    break;
                case 0:
                    mode = this.modeAdapter.a(jsonReader);
                    // If an adapter yields null, reading fails at once with Util.l. A key that
                    // never appears fails only after the object ends, with Util.f.
                    if (mode == null) {
                        throw Util.l("mode", "mode", jsonReader);
                    }
                    break;
                case 1:
                    excludedFolderIdList = this.excludedFolderIdListAdapter.a(jsonReader);
                    if (excludedFolderIdList == null) {
                        throw Util.l("excludedFolderIdList", "excluded_folders", jsonReader);
                    }
                    break;
                case 2:
                    categoryPrimaryEnabled = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (categoryPrimaryEnabled == null) {
                        throw Util.l("categoryPrimaryEnabled", "category_primary_enabled", jsonReader);
                    }
                    break;
                case 3:
                    // Reads through the shared boolean adapter, as cases 5, 6, 10, 12, 14, 16, 17
                    // and 18 also do.
                    categorySocialNetEnabled = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (categorySocialNetEnabled == null) {
                        throw Util.l("categorySocialNetEnabled", "category_social_net_enabled", jsonReader);
                    }
                    break;
                case 4:
                    categorySocialNetList = this.categorySocialNetListAdapter.a(jsonReader);
                    if (categorySocialNetList == null) {
                        throw Util.l("categorySocialNetList", "category_social_networks", jsonReader);
                    }
                    break;
                case 5:
                    categoryCommercialEnabled = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (categoryCommercialEnabled == null) {
                        throw Util.l("categoryCommercialEnabled", "category_commercial_enabled", jsonReader);
                    }
                    break;
                case 6:
                    ruleBySenderEnabled = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (ruleBySenderEnabled == null) {
                        throw Util.l("ruleBySenderEnabled", "rule_by_sender_enabled", jsonReader);
                    }
                    break;
                case 7:
                    ruleBySenderMode = this.ruleBySenderModeAdapter.a(jsonReader);
                    if (ruleBySenderMode == null) {
                        throw Util.l("ruleBySenderMode", "rule_by_sender_mode", jsonReader);
                    }
                    break;
                case 8:
                    ruleBySenderContactList = this.ruleBySenderContactListAdapter.a(jsonReader);
                    if (ruleBySenderContactList == null) {
                        throw Util.l("ruleBySenderContactList", "rule_by_sender_contacts", jsonReader);
                    }
                    break;
                case 9:
                    ruleBySenderBlackList = this.ruleBySenderContactListAdapter.a(jsonReader);
                    if (ruleBySenderBlackList == null) {
                        throw Util.l("ruleBySenderBlackList", "rule_by_sender_blacklist", jsonReader);
                    }
                    break;
                case 10:
                    ruleByIconEnabled = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (ruleByIconEnabled == null) {
                        throw Util.l("ruleByIconEnabled", "rule_by_icon_enabled", jsonReader);
                    }
                    break;
                case 11:
                    ruleByIconIconList = this.ruleByIconIconListAdapter.a(jsonReader);
                    if (ruleByIconIconList == null) {
                        throw Util.l("ruleByIconIconList", "rule_by_icon_icons", jsonReader);
                    }
                    break;
                case 12:
                    ruleByAttachmentEnabled = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (ruleByAttachmentEnabled == null) {
                        throw Util.l("ruleByAttachmentEnabled", "rule_by_attachment_enabled", jsonReader);
                    }
                    break;
                case 13:
                    ruleByAttachmentKeywordList = this.ruleBySenderContactListAdapter.a(jsonReader);
                    if (ruleByAttachmentKeywordList == null) {
                        throw Util.l("ruleByAttachmentKeywordList", "rule_by_attachment_keywords", jsonReader);
                    }
                    break;
                case 14:
                    ruleBySubjectEnabled = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (ruleBySubjectEnabled == null) {
                        throw Util.l("ruleBySubjectEnabled", "rule_by_subject_enabled", jsonReader);
                    }
                    break;
                case 15:
                    ruleBySubjectKeywordList = this.ruleBySenderContactListAdapter.a(jsonReader);
                    if (ruleBySubjectKeywordList == null) {
                        throw Util.l("ruleBySubjectKeywordList", "rule_by_subject_keywords", jsonReader);
                    }
                    break;
                case 16:
                    includeSubject = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (includeSubject == null) {
                        throw Util.l("includeSubject", "include_subject", jsonReader);
                    }
                    break;
                case 17:
                    includeSender = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (includeSender == null) {
                        throw Util.l("includeSender", "include_sender", jsonReader);
                    }
                    break;
                case 18:
                    groupTogether = this.categoryPrimaryEnabledAdapter.a(jsonReader);
                    if (groupTogether == null) {
                        throw Util.l("groupTogether", "group_together", jsonReader);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void f(JsonWriter jsonWriter, Object value) throws IOException {
        TelnoNor telnoNor = (TelnoNor) value;
        // A null TelnoNor is rejected rather than written as JSON null; callers that need null
        // must wrap the adapter, as the message says.
        if (telnoNor == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.e();
        jsonWriter.r("mode");
        this.modeAdapter.f(jsonWriter, telnoNor.mode);
        jsonWriter.r("excluded_folders");
        this.excludedFolderIdListAdapter.f(jsonWriter, telnoNor.excludedFolderIdList);
        jsonWriter.r("category_primary_enabled");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.categoryPrimaryEnabled);
        jsonWriter.r("category_social_net_enabled");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.categorySocialNetEnabled);
        jsonWriter.r("category_social_networks");
        this.categorySocialNetListAdapter.f(jsonWriter, telnoNor.categorySocialNetList);
        jsonWriter.r("category_commercial_enabled");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.categoryCommercialEnabled);
        jsonWriter.r("rule_by_sender_enabled");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.ruleBySenderEnabled);
        jsonWriter.r("rule_by_sender_mode");
        this.ruleBySenderModeAdapter.f(jsonWriter, telnoNor.ruleBySenderMode);
        jsonWriter.r("rule_by_sender_contacts");
        this.ruleBySenderContactListAdapter.f(jsonWriter, telnoNor.ruleBySenderContactList);
        jsonWriter.r("rule_by_sender_blacklist");
        this.ruleBySenderContactListAdapter.f(jsonWriter, telnoNor.ruleBySenderBlackList);
        jsonWriter.r("rule_by_icon_enabled");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.ruleByIconEnabled);
        jsonWriter.r("rule_by_icon_icons");
        this.ruleByIconIconListAdapter.f(jsonWriter, telnoNor.ruleByIconIconList);
        jsonWriter.r("rule_by_attachment_enabled");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.ruleByAttachmentEnabled);
        jsonWriter.r("rule_by_attachment_keywords");
        this.ruleBySenderContactListAdapter.f(jsonWriter, telnoNor.ruleByAttachmentKeywordList);
        jsonWriter.r("rule_by_subject_enabled");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.ruleBySubjectEnabled);
        jsonWriter.r("rule_by_subject_keywords");
        this.ruleBySenderContactListAdapter.f(jsonWriter, telnoNor.ruleBySubjectKeywordList);
        jsonWriter.r("include_subject");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.includeSubject);
        jsonWriter.r("include_sender");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.includeSender);
        jsonWriter.r("group_together");
        this.categoryPrimaryEnabledAdapter.f(jsonWriter, telnoNor.groupTogether);
        jsonWriter.j();
    }

    @Override
    public final String toString() {
        // 31 is the length of the literal: 21 for "GeneratedJsonAdapter(", 9 for "TelnoNor" and 1
        // for ")". Keep it in step if the text changes.
        return StringFormat.buildString(31, "GeneratedJsonAdapter(TelnoNor)");
    }
}
