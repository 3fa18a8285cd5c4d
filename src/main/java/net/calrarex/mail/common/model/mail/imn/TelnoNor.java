/*
 * Holds one immutable settings value made of a mode, excluded folder ids, category switches with a
 * social network list, and per-rule on/off flags with their sender, icon, attachment and subject
 * lists. Instances come from Moshi JSON through the annotated constructor, from a Parcel through
 * CREATOR, or from an existing instance through applyUpdate or copy, and both of those build a new
 * object rather than changing fields. writeToParcel and ParcelCreator.createFromParcel share one
 * field order and must change together. equals and hashCode both cover all nineteen fields, so
 * values that compare equal also hash alike.
 */
package net.calrarex.mail.common.model.mail.imn;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import mail.imn.config.ImnSubscriptionMode;
import mail.imn.config.ContactFilterMode;

import hashing.ListHashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.attachment4.ParcelListIterator;
import app.attachment4.ParcelListUtils;

@JsonClass(generateAdapter = true)
public final class TelnoNor implements Parcelable {
    /**
     * Every field is final and set only by the constructor, but list fields hold whichever list
     * object was passed in, so an instance stays fixed only as long as those lists are not changed
     * elsewhere.
     */
    public final ImnSubscriptionMode mode;
    public final List<Long> excludedFolderIdList;
    public final boolean categoryPrimaryEnabled;
    public final boolean categorySocialNetEnabled;
    public final List<SocialNet> categorySocialNetList;
    public final boolean categoryCommercialEnabled;
    public final boolean ruleBySenderEnabled;
    /**
     * Like mode, this is compared with == in equals and has hashCode and writeToParcel called on
     * it directly, so neither mode field may be null.
     */
    public final ContactFilterMode ruleBySenderMode;
    public final List<String> ruleBySenderContactList;
    public final List<String> ruleBySenderBlackList;
    public final boolean ruleByIconEnabled;
    /**
     * Icon values are kept as boxed bytes and travel through a Parcel as one byte each.
     */
    public final List<Byte> ruleByIconIconList;
    public final boolean ruleByAttachmentEnabled;
    public final List<String> ruleByAttachmentKeywordList;
    public final boolean ruleBySubjectEnabled;
    public final List<String> ruleBySubjectKeywordList;
    public final boolean includeSubject;
    public final boolean includeSender;
    public final boolean groupTogether;

    public TelnoNor(@Json(name = "mode") final ImnSubscriptionMode mode, @Json(name = "excluded_folders") final List<Long> excludedFolderIdList, @Json(name = "category_primary_enabled") final boolean categoryPrimaryEnabled, @Json(name = "category_social_net_enabled") final boolean categorySocialNetEnabled, @Json(name = "category_social_networks") final List<? extends SocialNet> categorySocialNetList, @Json(name = "category_commercial_enabled") final boolean categoryCommercialEnabled, @Json(name = "rule_by_sender_enabled") final boolean ruleBySenderEnabled, @Json(name = "rule_by_sender_mode") final ContactFilterMode ruleBySenderMode, @Json(name = "rule_by_sender_contacts") final List<String> ruleBySenderContactList, @Json(name = "rule_by_sender_blacklist") final List<String> ruleBySenderBlackList, @Json(name = "rule_by_icon_enabled") final boolean ruleByIconEnabled, @Json(name = "rule_by_icon_icons") final List<Byte> ruleByIconIconList, @Json(name = "rule_by_attachment_enabled") final boolean ruleByAttachmentEnabled, @Json(name = "rule_by_attachment_keywords") final List<String> ruleByAttachmentKeywordList, @Json(name = "rule_by_subject_enabled") final boolean ruleBySubjectEnabled, @Json(name = "rule_by_subject_keywords") final List<String> ruleBySubjectKeywordList, @Json(name = "include_subject") final boolean includeSubject, @Json(name = "include_sender") final boolean includeSender, @Json(name = "group_together") final boolean groupTogether) {
        this.mode = mode;
        this.excludedFolderIdList = excludedFolderIdList;
        this.categoryPrimaryEnabled = categoryPrimaryEnabled;
        this.categorySocialNetEnabled = categorySocialNetEnabled;
        // Unchecked cast from the wildcard list so the field can be typed List<SocialNet>; the
        // same list object is stored.
        this.categorySocialNetList = (List<SocialNet>) categorySocialNetList;
        this.categoryCommercialEnabled = categoryCommercialEnabled;
        this.ruleBySenderEnabled = ruleBySenderEnabled;
        this.ruleBySenderMode = ruleBySenderMode;
        this.ruleBySenderContactList = ruleBySenderContactList;
        this.ruleBySenderBlackList = ruleBySenderBlackList;
        this.ruleByIconEnabled = ruleByIconEnabled;
        this.ruleByIconIconList = ruleByIconIconList;
        this.ruleByAttachmentEnabled = ruleByAttachmentEnabled;
        this.ruleByAttachmentKeywordList = ruleByAttachmentKeywordList;
        this.ruleBySubjectEnabled = ruleBySubjectEnabled;
        this.ruleBySubjectKeywordList = ruleBySubjectKeywordList;
        this.includeSubject = includeSubject;
        this.includeSender = includeSender;
        this.groupTogether = groupTogether;
    }

    /**
     * Merges a partial update: each null field in telnoNorUpdate keeps this object's value, and
     * each non-null one replaces it. Lists are replaced whole, never merged element by element.
     * Example: an update whose only non-null field is includeSender = FALSE yields a new TelnoNor
     * equal to this one except that includeSender is false, and it shares all the same list
     * objects. This object is not changed, and telnoNorUpdate itself must not be null because its
     * fields are read directly.
     */
    public final TelnoNor applyUpdate(final TelnoNorUpdate telnoNorUpdate) {
        final ImnSubscriptionMode mode_upd = telnoNorUpdate.mode;
        final ImnSubscriptionMode mode = mode_upd != null ? mode_upd : this.mode;
        final List<Long> excludedFolderIdList_upd = telnoNorUpdate.excludedFolderIdList;
        final List<Long> excludedFolderIdList = excludedFolderIdList_upd != null ? excludedFolderIdList_upd : this.excludedFolderIdList;
        final Boolean categoryPrimaryEnabled_upd = telnoNorUpdate.categoryPrimaryEnabled;
        // The null test runs before the Boolean is unboxed, so a missing flag never unboxes null
        // and simply falls back to the current value.
        final boolean categoryPrimaryEnabled = categoryPrimaryEnabled_upd != null ? categoryPrimaryEnabled_upd : this.categoryPrimaryEnabled;
        final Boolean categorySocialNetEnabled_upd = telnoNorUpdate.categorySocialNetEnabled;
        final boolean categorySocialNetEnabled = categorySocialNetEnabled_upd != null ? categorySocialNetEnabled_upd : this.categorySocialNetEnabled;
        final List<SocialNet> categorySocialNetList_upd = telnoNorUpdate.categorySocialNetList;
        final List<SocialNet> categorySocialNetList = categorySocialNetList_upd != null ? categorySocialNetList_upd : this.categorySocialNetList;
        final Boolean categoryCommercialEnabled_upd = telnoNorUpdate.categoryCommercialEnabled;
        final boolean categoryCommercialEnabled = categoryCommercialEnabled_upd != null ? categoryCommercialEnabled_upd : this.categoryCommercialEnabled;
        final Boolean ruleBySenderEnabled_upd = telnoNorUpdate.ruleBySenderEnabled;
        final boolean ruleBySenderEnabled = ruleBySenderEnabled_upd != null ? ruleBySenderEnabled_upd : this.ruleBySenderEnabled;
        final ContactFilterMode ruleBySenderMode_upd = telnoNorUpdate.ruleBySenderMode;
        final ContactFilterMode ruleBySenderMode = ruleBySenderMode_upd != null ? ruleBySenderMode_upd : this.ruleBySenderMode;
        final List<String> ruleBySenderContactList_upd = telnoNorUpdate.ruleBySenderContactList;
        final List<String> ruleBySenderContactList = ruleBySenderContactList_upd != null ? ruleBySenderContactList_upd : this.ruleBySenderContactList;
        final List<String> ruleBySenderBlackList_upd = telnoNorUpdate.ruleBySenderBlackList;
        final List<String> ruleBySenderBlackList = ruleBySenderBlackList_upd != null ? ruleBySenderBlackList_upd : this.ruleBySenderBlackList;
        final Boolean ruleByIconEnabled_upd = telnoNorUpdate.ruleByIconEnabled;
        final boolean ruleByIconEnabled = ruleByIconEnabled_upd != null ? ruleByIconEnabled_upd : this.ruleByIconEnabled;
        final List<Byte> ruleByIconIconList_upd = telnoNorUpdate.ruleByIconIconList;
        final List<Byte> ruleByIconIconList = ruleByIconIconList_upd != null ? ruleByIconIconList_upd : this.ruleByIconIconList;
        final Boolean ruleByAttachmentEnabled_upd = telnoNorUpdate.ruleByAttachmentEnabled;
        final boolean ruleByAttachmentEnabled = ruleByAttachmentEnabled_upd != null ? ruleByAttachmentEnabled_upd : this.ruleByAttachmentEnabled;
        final List<String> ruleByAttachmentKeywordList_upd = telnoNorUpdate.ruleByAttachmentKeywordList;
        final List<String> ruleByAttachmentKeywordList = ruleByAttachmentKeywordList_upd != null ? ruleByAttachmentKeywordList_upd : this.ruleByAttachmentKeywordList;
        final Boolean ruleBySubjectEnabled_upd = telnoNorUpdate.ruleBySubjectEnabled;
        final boolean ruleBySubjectEnabled = ruleBySubjectEnabled_upd != null ? ruleBySubjectEnabled_upd : this.ruleBySubjectEnabled;
        final List<String> ruleBySubjectKeywordList_upd = telnoNorUpdate.ruleBySubjectKeywordList;
        final List<String> ruleBySubjectKeywordList = ruleBySubjectKeywordList_upd != null ? ruleBySubjectKeywordList_upd : this.ruleBySubjectKeywordList;
        final Boolean includeSubject_upd = telnoNorUpdate.includeSubject;
        final boolean includeSubject = includeSubject_upd != null ? includeSubject_upd : this.includeSubject;
        final Boolean includeSender_upd = telnoNorUpdate.includeSender;
        final boolean includeSender = includeSender_upd != null ? includeSender_upd : this.includeSender;
        final Boolean groupTogether_upd = telnoNorUpdate.groupTogether;
        final boolean groupTogether = groupTogether_upd != null ? groupTogether_upd : this.groupTogether;
        // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
        // type, such as the booleans and the List<String> fields, so a swap would still compile
        // and silently mix up settings.
        return new TelnoNor(mode, excludedFolderIdList, categoryPrimaryEnabled, categorySocialNetEnabled, categorySocialNetList, categoryCommercialEnabled, ruleBySenderEnabled, ruleBySenderMode, ruleBySenderContactList, ruleBySenderBlackList, ruleByIconEnabled, ruleByIconIconList, ruleByAttachmentEnabled, ruleByAttachmentKeywordList, ruleBySubjectEnabled, ruleBySubjectKeywordList, includeSubject, includeSender, groupTogether);
    }

    /**
     * Builds a new instance from all nineteen values with no defaults. Unlike applyUpdate, nothing
     * is taken from this object, so every field has to be supplied by the caller.
     */
    public final TelnoNor copy(@Json(name = "mode") final ImnSubscriptionMode mode, @Json(name = "excluded_folders") final List<Long> excludedFolderIdList, @Json(name = "category_primary_enabled") final boolean categoryPrimaryEnabled, @Json(name = "category_social_net_enabled") final boolean categorySocialNetEnabled, @Json(name = "category_social_networks") final List<? extends SocialNet> categorySocialNetList, @Json(name = "category_commercial_enabled") final boolean categoryCommercialEnabled, @Json(name = "rule_by_sender_enabled") final boolean ruleBySenderEnabled, @Json(name = "rule_by_sender_mode") final ContactFilterMode ruleBySenderMode, @Json(name = "rule_by_sender_contacts") final List<String> ruleBySenderContactList, @Json(name = "rule_by_sender_blacklist") final List<String> ruleBySenderBlackList, @Json(name = "rule_by_icon_enabled") final boolean ruleByIconEnabled, @Json(name = "rule_by_icon_icons") final List<Byte> ruleByIconIconList, @Json(name = "rule_by_attachment_enabled") final boolean ruleByAttachmentEnabled, @Json(name = "rule_by_attachment_keywords") final List<String> ruleByAttachmentKeywordList, @Json(name = "rule_by_subject_enabled") final boolean ruleBySubjectEnabled, @Json(name = "rule_by_subject_keywords") final List<String> ruleBySubjectKeywordList, @Json(name = "include_subject") final boolean includeSubject, @Json(name = "include_sender") final boolean includeSender, @Json(name = "group_together") final boolean groupTogether) {
        return new TelnoNor(mode, excludedFolderIdList, categoryPrimaryEnabled, categorySocialNetEnabled, categorySocialNetList, categoryCommercialEnabled, ruleBySenderEnabled, ruleBySenderMode, ruleBySenderContactList, ruleBySenderBlackList, ruleByIconEnabled, ruleByIconIconList, ruleByAttachmentEnabled, ruleByAttachmentKeywordList, ruleBySubjectEnabled, ruleBySubjectKeywordList, includeSubject, includeSender, groupTogether);
    }

    /**
     * Uses the usual multiply-by-31 scheme over all nineteen fields in declaration order. Booleans
     * map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses. For example,
     * with categoryPrimaryEnabled true, 1231 is added to the running value before the next
     * multiply by 31. int overflow wraps silently, which does not matter for a hash.
     */
    @Override
    public final int hashCode() {
        // ListHashCombiner.combine folds a list's hash into the running hash
        final int hash = this.mode.hashCode() * 31;
        // Each boolean term is added and then the sum is multiplied by 31, so the next field mixes
        // in at a new position. Because equals checks the same fields, equal objects produce equal
        // results here.
        final int hash1 = ((ListHashCombiner.combine(this.excludedFolderIdList, hash, 31) + (this.categoryPrimaryEnabled ? 1231 : 1237)) * 31 + (this.categorySocialNetEnabled ? 1231 : 1237)) * 31;
        final int hash2 = ((ListHashCombiner.combine(this.categorySocialNetList, hash1, 31) + (this.categoryCommercialEnabled ? 1231 : 1237)) * 31 + (this.ruleBySenderEnabled ? 1231 : 1237)) * 31;
        // The enum hash is taken directly, so a null ruleBySenderMode would throw
        // NullPointerException here, just as a null mode does above.
        final int hash3 = (this.ruleBySenderMode.hashCode() + hash2) * 31;
        // No boolean sits between the contact list and the blacklist, so hash4 goes straight into
        // the next combine with no extra multiply at this step.
        final int hash4 = ListHashCombiner.combine(this.ruleBySenderContactList, hash3, 31);
        final int hash5 = (ListHashCombiner.combine(this.ruleBySenderBlackList, hash4, 31) + (this.ruleByIconEnabled ? 1231 : 1237)) * 31;
        final int hash6 = (ListHashCombiner.combine(this.ruleByIconIconList, hash5, 31) + (this.ruleByAttachmentEnabled ? 1231 : 1237)) * 31;
        final int hash7 = (ListHashCombiner.combine(this.ruleByAttachmentKeywordList, hash6, 31) + (this.ruleBySubjectEnabled ? 1231 : 1237)) * 31;
        return ((ListHashCombiner.combine(this.ruleBySubjectKeywordList, hash7, 31) + (this.includeSubject ? 1231 : 1237)) * 31 + (this.includeSender ? 1231 : 1237)) * 31 + (this.groupTogether ? 1231 : 1237);
    }

    /**
     * Produces one line that names every field in declaration order, in the form
     * TelnoNor(mode=..., excludedFolderIdList=..., ..., groupTogether=true). Each value is
     * rendered through its own toString, and booleans appear as true or false.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TelnoNor(mode=");
        sb.append(this.mode);
        sb.append(", excludedFolderIdList=");
        sb.append(this.excludedFolderIdList);
        sb.append(", categoryPrimaryEnabled=");
        sb.append(this.categoryPrimaryEnabled);
        sb.append(", categorySocialNetEnabled=");
        sb.append(this.categorySocialNetEnabled);
        sb.append(", categorySocialNetList=");
        sb.append(this.categorySocialNetList);
        sb.append(", categoryCommercialEnabled=");
        sb.append(this.categoryCommercialEnabled);
        sb.append(", ruleBySenderEnabled=");
        sb.append(this.ruleBySenderEnabled);
        sb.append(", ruleBySenderMode=");
        sb.append(this.ruleBySenderMode);
        sb.append(", ruleBySenderContactList=");
        sb.append(this.ruleBySenderContactList);
        sb.append(", ruleBySenderBlackList=");
        sb.append(this.ruleBySenderBlackList);
        sb.append(", ruleByIconEnabled=");
        sb.append(this.ruleByIconEnabled);
        sb.append(", ruleByIconIconList=");
        sb.append(this.ruleByIconIconList);
        sb.append(", ruleByAttachmentEnabled=");
        sb.append(this.ruleByAttachmentEnabled);
        sb.append(", ruleByAttachmentKeywordList=");
        sb.append(this.ruleByAttachmentKeywordList);
        sb.append(", ruleBySubjectEnabled=");
        sb.append(this.ruleBySubjectEnabled);
        sb.append(", ruleBySubjectKeywordList=");
        sb.append(this.ruleBySubjectKeywordList);
        sb.append(", includeSubject=");
        sb.append(this.includeSubject);
        sb.append(", includeSender=");
        sb.append(this.includeSender);
        sb.append(", groupTogether=");
        // The last field goes through StringJoiner.join with the closing parenthesis instead of a
        // plain append, so the text ends the same way as the opening "TelnoNor(".
        return StringJoiner.join(")", sb, this.groupTogether);
    }

    /**
     * Writes every field in declaration order. ParcelCreator.createFromParcel reads them back in
     * exactly the same order, so adding, removing or moving a field needs the same change on both
     * sides, or every later field is read from the wrong position. Booleans are written as the int
     * 1 or 0.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // mode writes itself, and the reader restores it from the same position with
        // ImnSubscriptionMode.CREATOR.
        this.mode.writeToParcel(parcel, flags);
        // writes the list size, then the elements one by one
        final Iterator it = ParcelListIterator.writeSizeAndIterate(this.excludedFolderIdList, parcel);
        while (it.hasNext()) {
            // Each element is unboxed through Number, so a null element in the list would throw
            // NullPointerException.
            parcel.writeLong(((Number)it.next()).longValue());
        }
        parcel.writeInt(this.categoryPrimaryEnabled ? 1 : 0);
        parcel.writeInt(this.categorySocialNetEnabled ? 1 : 0);
        // Each SocialNet element writes itself, and the reader rebuilds each one with
        // SocialNet.CREATOR.
        final Iterator it2 = ParcelListIterator.writeSizeAndIterate(this.categorySocialNetList, parcel);
        while (it2.hasNext()) {
            ((SocialNet)it2.next()).writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.categoryCommercialEnabled ? 1 : 0);
        parcel.writeInt(this.ruleBySenderEnabled ? 1 : 0);
        this.ruleBySenderMode.writeToParcel(parcel, flags);
        // writeStringList writes its own length, or -1 for a null list, so the reader uses
        // createStringArrayList instead of a manual count loop.
        parcel.writeStringList(this.ruleBySenderContactList);
        parcel.writeStringList(this.ruleBySenderBlackList);
        parcel.writeInt(this.ruleByIconEnabled ? 1 : 0);
        final Iterator it3 = ParcelListIterator.writeSizeAndIterate(this.ruleByIconIconList, parcel);
        while (it3.hasNext()) {
            // Each icon is narrowed back to a byte; the values are stored as Byte, so no bits are
            // lost.
            parcel.writeByte(((Number)it3.next()).byteValue());
        }
        parcel.writeInt(this.ruleByAttachmentEnabled ? 1 : 0);
        parcel.writeStringList(this.ruleByAttachmentKeywordList);
        parcel.writeInt(this.ruleBySubjectEnabled ? 1 : 0);
        parcel.writeStringList(this.ruleBySubjectKeywordList);
        parcel.writeInt(this.includeSubject ? 1 : 0);
        parcel.writeInt(this.includeSender ? 1 : 0);
        parcel.writeInt(this.groupTogether ? 1 : 0);
    }

    /**
     * Returning 0 tells Android that the parcel carries no file descriptors or other special
     * objects.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Checks identity first, then type, then all nineteen fields. The two mode fields are compared
     * with ==, and the lists go through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals.
     */
    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(object instanceof TelnoNor)) {
            return false;
        }
        final TelnoNor telnoNor = (TelnoNor)object;
        return this.mode == telnoNor.mode && Intrinsics.areEqual(this.excludedFolderIdList, telnoNor.excludedFolderIdList) && this.categoryPrimaryEnabled == telnoNor.categoryPrimaryEnabled && this.categorySocialNetEnabled == telnoNor.categorySocialNetEnabled && Intrinsics.areEqual(this.categorySocialNetList, telnoNor.categorySocialNetList) && this.categoryCommercialEnabled == telnoNor.categoryCommercialEnabled && this.ruleBySenderEnabled == telnoNor.ruleBySenderEnabled && this.ruleBySenderMode == telnoNor.ruleBySenderMode && Intrinsics.areEqual(this.ruleBySenderContactList, telnoNor.ruleBySenderContactList) && Intrinsics.areEqual(this.ruleBySenderBlackList, telnoNor.ruleBySenderBlackList) && this.ruleByIconEnabled == telnoNor.ruleByIconEnabled && Intrinsics.areEqual(this.ruleByIconIconList, telnoNor.ruleByIconIconList) && this.ruleByAttachmentEnabled == telnoNor.ruleByAttachmentEnabled && Intrinsics.areEqual(this.ruleByAttachmentKeywordList, telnoNor.ruleByAttachmentKeywordList) && this.ruleBySubjectEnabled == telnoNor.ruleBySubjectEnabled && Intrinsics.areEqual(this.ruleBySubjectKeywordList, telnoNor.ruleBySubjectKeywordList) && this.includeSubject == telnoNor.includeSubject && this.includeSender == telnoNor.includeSender && this.groupTogether == telnoNor.groupTogether;
    }

    /**
     * Android's Parcel code finds this static field by the name CREATOR when it rebuilds
     * instances, so the name must not change.
     */
    public static final Parcelable.Creator<TelnoNor> CREATOR = new ParcelCreator();

    /**
     * Declared against the raw Creator type, so createFromParcel returns Object and the assignment
     * to the typed CREATOR field above is unchecked.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            final ImnSubscriptionMode mode = ImnSubscriptionMode.CREATOR.createFromParcel(parcel);
            // The count was written ahead of the elements. The ArrayList is sized up front, and
            // the loop stops when i equals the count, so a count of 3 reads exactly three longs.
            final int folderCount = parcel.readInt();
            final ArrayList<Long> excludedFolderIdList = new ArrayList<>(folderCount);
            for (int i = 0; i != folderCount; i++) {
                excludedFolderIdList.add(Long.valueOf(parcel.readLong()));
            }
            final boolean categoryPrimaryEnabled = parcel.readInt() != 0;
            final boolean categorySocialNetEnabled = parcel.readInt() != 0;
            final int socialNetCount = parcel.readInt();
            // A raw ArrayList is filled through ParcelListUtils.readAndAddItem and then passed
            // unchecked to the constructor's List<? extends SocialNet> parameter.
            final ArrayList categorySocialNetList = new ArrayList<>(socialNetCount);
            // each call reads one element into the list and returns the next index
            for (int i = 0; i != socialNetCount; i = ParcelListUtils.readAndAddItem(SocialNet.CREATOR, parcel, categorySocialNetList, i, 1)) {}
            final boolean categoryCommercialEnabled = parcel.readInt() != 0;
            final boolean ruleBySenderEnabled = parcel.readInt() != 0;
            final ContactFilterMode ruleBySenderMode = ContactFilterMode.CREATOR.createFromParcel(parcel);
            // createStringArrayList returns null when writeStringList was given null, so these
            // lists can arrive as null even though the reader never checks for it.
            final ArrayList<String> ruleBySenderContactList = parcel.createStringArrayList();
            final ArrayList<String> ruleBySenderBlackList = parcel.createStringArrayList();
            final boolean ruleByIconEnabled = parcel.readInt() != 0;
            // The icon list uses the same count-then-elements layout as the folder ids, reading
            // one byte for each element.
            final int iconCount = parcel.readInt();
            final ArrayList<Byte> ruleByIconIconList = new ArrayList<>(iconCount);
            for (int i = 0; i != iconCount; i++) {
                ruleByIconIconList.add(Byte.valueOf(parcel.readByte()));
            }
            final boolean ruleByAttachmentEnabled = parcel.readInt() != 0;
            final ArrayList<String> ruleByAttachmentKeywordList = parcel.createStringArrayList();
            final boolean ruleBySubjectEnabled = parcel.readInt() != 0;
            final ArrayList<String> ruleBySubjectKeywordList = parcel.createStringArrayList();
            final boolean includeSubject = parcel.readInt() != 0;
            final boolean includeSender = parcel.readInt() != 0;
            final boolean groupTogether = parcel.readInt() != 0;
            return new TelnoNor(mode, excludedFolderIdList, categoryPrimaryEnabled, categorySocialNetEnabled, categorySocialNetList, categoryCommercialEnabled, ruleBySenderEnabled, ruleBySenderMode, ruleBySenderContactList, ruleBySenderBlackList, ruleByIconEnabled, ruleByIconIconList, ruleByAttachmentEnabled, ruleByAttachmentKeywordList, ruleBySubjectEnabled, ruleBySubjectKeywordList, includeSubject, includeSender, groupTogether);
        }

        @Override
        public final Object[] newArray(final int value) {
            return new TelnoNor[value];
        }
    }
}
