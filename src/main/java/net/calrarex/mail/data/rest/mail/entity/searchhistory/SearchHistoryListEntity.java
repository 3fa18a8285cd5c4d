/*
 * Models a decoded search-history response: a revision number plus a list of items, each with a
 * string id, a last-used timestamp and a nested set of search parameters. Each of the three nested
 * types is a final value type: its fields are never reassigned, equals compares every field with
 * null-safe equality, hashCode folds the same fields in declaration order with multiplier 31, and
 * copy builds a new instance from a full set of arguments. The @Json names on constructor
 * parameters map snake_case JSON keys onto the camel-case fields, and the generated adapters call
 * these constructors once they have read an object. Constructors store the lists they are given
 * directly, so a list passed in is shared with the caller.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ListStringHelper;

import app.shared.contract.ResponseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter makes Moshi use SearchHistoryListEntityJsonAdapter, which fails decoding unless
 * both revision and items are present and non-null.
 */
@JsonClass(generateAdapter = true)
public final class SearchHistoryListEntity implements ResponseEntity {

    /**
     * Compared and hashed as a primitive, so there is no null case here.
     */
    public final long revision;

    /**
     * Never null after decoding; hashCode and toString dereference or print it without a null
     * check.
     */
    public final List<Item> itemList;

    /**
     * Decoded by SearchHistoryListEntity_ItemJsonAdapter, which requires id, last_used_at and
     * params.
     */
    @JsonClass(generateAdapter = true)
    public static final class Item {

        /**
         * Required by the adapter; hashCode calls id.hashCode() directly, so a hand-built Item
         * needs a non-null id.
         */
        public final String id;

        public final long lastUsedAt;

        /**
         * Required by the adapter and dereferenced by hashCode, so it must be non-null just like
         * id.
         */
        public final Parameters parameters;

        /**
         * Every field in this type is optional: its adapter leaves absent keys as null and runs no
         * required-property checks, so decoding {} yields an instance whose fields are all null.
         */
        @JsonClass(generateAdapter = true)
        public static final class Parameters {

            public final String phrase;

            public final String phraseBody;

            public final String phraseSubject;

            public final String phraseSender;

            public final String phraseRecipient;

            public final String phraseAttachmentName;

            /**
             * Boxed Boolean, so null is a third state distinct from false and is kept through
             * equals, hashCode and toString.
             */
            public final Boolean withAttachments;

            public final Boolean withIcon;

            public final Boolean unread;

            /**
             * Boxed Long like timeBefore, so null means the key was absent or explicitly null.
             */
            public final Long timeSince;
            public final Long timeBefore;

            /**
             * Compared with List.equals in equals, so order matters: [1, 2] and [2, 1] make two
             * Parameters unequal.
             */
            public final List<Long> folderIncludeList;

            public final List<Long> folderExcludeList;

            public Parameters(@Json(name = "phrase") String phrase, @Json(name = "phrase_body") String phraseBody, @Json(name = "phrase_subject") String phraseSubject, @Json(name = "phrase_sender") String phraseSender, @Json(name = "phrase_recipient") String phraseRecipient, @Json(name = "phrase_attachment_name") String phraseAttachmentName, @Json(name = "with_attachments") Boolean withAttachments, @Json(name = "with_icon") Boolean withIcon, @Json(name = "unread") Boolean unread, @Json(name = "time_since") Long timeSince, @Json(name = "time_before") Long timeBefore, @Json(name = "folder_include") List<Long> folderIncludeList, @Json(name = "folder_exclude") List<Long> folderExcludeList) {
                this.phrase = phrase;
                this.phraseBody = phraseBody;
                this.phraseSubject = phraseSubject;
                this.phraseSender = phraseSender;
                this.phraseRecipient = phraseRecipient;
                this.phraseAttachmentName = phraseAttachmentName;
                this.withAttachments = withAttachments;
                this.withIcon = withIcon;
                this.unread = unread;
                this.timeSince = timeSince;
                this.timeBefore = timeBefore;
                this.folderIncludeList = folderIncludeList;
                this.folderExcludeList = folderExcludeList;
            }

            /**
             * Takes all thirteen values with no defaults, so passing null clears that field in the
             * copy; the lists are passed through, not duplicated.
             */
            public final Parameters copy(@Json(name = "phrase") String phrase, @Json(name = "phrase_body") String phrase_body, @Json(name = "phrase_subject") String phrase_subject, @Json(name = "phrase_sender") String phrase_sender, @Json(name = "phrase_recipient") String phrase_recipient, @Json(name = "phrase_attachment_name") String phrase_attachment_name, @Json(name = "with_attachments") Boolean with_attachments, @Json(name = "with_icon") Boolean with_icon, @Json(name = "unread") Boolean unread, @Json(name = "time_since") Long time_since, @Json(name = "time_before") Long time_before, @Json(name = "folder_include") List<Long> folder_include, @Json(name = "folder_exclude") List<Long> folder_exclude) {
                return new Parameters(phrase, phrase_body, phrase_subject, phrase_sender, phrase_recipient, phrase_attachment_name, with_attachments, with_icon, unread, time_since, time_before, folder_include, folder_exclude);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Parameters)) {
                    return false;
                }
                Parameters parameters = (Parameters) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals,
                // matching the null handling in hashCode.
                if (!Intrinsics.areEqual(this.phrase, parameters.phrase) || !Intrinsics.areEqual(this.phraseBody, parameters.phraseBody) || !Intrinsics.areEqual(this.phraseSubject, parameters.phraseSubject) || !Intrinsics.areEqual(this.phraseSender, parameters.phraseSender) || !Intrinsics.areEqual(this.phraseRecipient, parameters.phraseRecipient) || !Intrinsics.areEqual(this.phraseAttachmentName, parameters.phraseAttachmentName) || !Intrinsics.areEqual(this.withAttachments, parameters.withAttachments) || !Intrinsics.areEqual(this.withIcon, parameters.withIcon) || !Intrinsics.areEqual(this.unread, parameters.unread) || !Intrinsics.areEqual(this.timeSince, parameters.timeSince) || !Intrinsics.areEqual(this.timeBefore, parameters.timeBefore) || !Intrinsics.areEqual(this.folderIncludeList, parameters.folderIncludeList) || !Intrinsics.areEqual(this.folderExcludeList, parameters.folderExcludeList)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A null last field contributes 0, the same as every other null field in the
                // chain.
                int emptyHash = 0;
                String phrase = this.phrase;
                // Each step adds one field's hash and multiplies by 31; if only phrase is set to
                // "a" (hash 97), the result is 97 multiplied by 31 twelve times, and if every
                // field is null the result is 0.
                int hash1 = (phrase == null ? 0 : phrase.hashCode()) * 31;
                String phraseBody = this.phraseBody;
                int hash2 = (hash1 + (phraseBody == null ? 0 : phraseBody.hashCode())) * 31;
                String phraseSubject = this.phraseSubject;
                int hash3 = (hash2 + (phraseSubject == null ? 0 : phraseSubject.hashCode())) * 31;
                String phraseSender = this.phraseSender;
                int hash4 = (hash3 + (phraseSender == null ? 0 : phraseSender.hashCode())) * 31;
                String phraseRecipient = this.phraseRecipient;
                int hash5 = (hash4 + (phraseRecipient == null ? 0 : phraseRecipient.hashCode())) * 31;
                String phraseAttachmentName = this.phraseAttachmentName;
                int hash6 = (hash5 + (phraseAttachmentName == null ? 0 : phraseAttachmentName.hashCode())) * 31;
                Boolean withAttachments = this.withAttachments;
                int hash7 = (hash6 + (withAttachments == null ? 0 : withAttachments.hashCode())) * 31;
                Boolean withIcon = this.withIcon;
                int hash8 = (hash7 + (withIcon == null ? 0 : withIcon.hashCode())) * 31;
                Boolean unread = this.unread;
                int hash9 = (hash8 + (unread == null ? 0 : unread.hashCode())) * 31;
                Long timeSince = this.timeSince;
                int hash10 = (hash9 + (timeSince == null ? 0 : timeSince.hashCode())) * 31;
                Long timeBefore = this.timeBefore;
                int hash11 = (hash10 + (timeBefore == null ? 0 : timeBefore.hashCode())) * 31;
                List<Long> folderIncludeList = this.folderIncludeList;
                int hash12 = (hash11 + (folderIncludeList == null ? 0 : folderIncludeList.hashCode())) * 31;
                List<Long> folderExcludeList = this.folderExcludeList;
                // The last field is added without a further multiply, which closes the 31-based
                // chain.
                return hash12 + (folderExcludeList != null ? folderExcludeList.hashCode() : emptyHash);
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("Parameters(phrase=");
                sb.append(this.phrase);
                sb.append(", phraseBody=");
                sb.append(this.phraseBody);
                sb.append(", phraseSubject=");
                sb.append(this.phraseSubject);
                sb.append(", phraseSender=");
                sb.append(this.phraseSender);
                sb.append(", phraseRecipient=");
                sb.append(this.phraseRecipient);
                sb.append(", phraseAttachmentName=");
                sb.append(this.phraseAttachmentName);
                sb.append(", withAttachments=");
                sb.append(this.withAttachments);
                sb.append(", withIcon=");
                sb.append(this.withIcon);
                sb.append(", unread=");
                sb.append(this.unread);
                sb.append(", timeSince=");
                sb.append(this.timeSince);
                sb.append(", timeBefore=");
                sb.append(this.timeBefore);
                sb.append(", folderIncludeList=");
                sb.append(this.folderIncludeList);
                sb.append(", folderExcludeList=");
                // The final field goes to ListStringHelper.appendWithSuffix with the builder and
                // the ")" suffix, and that call's return value is the string returned.
                return ListStringHelper.appendWithSuffix(")", sb, this.folderExcludeList);
            }
        }

        /**
         * The JSON key for parameters is "params", not "parameters".
         */
        public Item(@Json(name = "id") String id, @Json(name = "last_used_at") long lastUsedAt, @Json(name = "params") Parameters parameters) {
            this.id = id;
            this.lastUsedAt = lastUsedAt;
            this.parameters = parameters;
        }

        public final Item copy(@Json(name = "id") String id, @Json(name = "last_used_at") long lastUsedAt, @Json(name = "params") Parameters parameters) {
            return new Item(id, lastUsedAt, parameters);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            // lastUsedAt is compared with != because it is a primitive; the two reference fields
            // go through null-safe equality.
            if (!Intrinsics.areEqual(this.id, item.id) || this.lastUsedAt != item.lastUsedAt || !Intrinsics.areEqual(this.parameters, item.parameters)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds id, then lastUsedAt, then parameters; for example, lastUsedAt
            // 0x0000000100000005 hashes to 1 ^ 5 = 4, because its high and low 32-bit halves are
            // XORed, as Long.hashCode does.
            int idHash = this.id.hashCode() * 31;
            long lastUsedAt = this.lastUsedAt;
            // The partial sum (idHash + lastUsedAt hash) is multiplied by 31 before the parameters
            // hash is added, so swapping field values changes the result.
            return this.parameters.hashCode() + ((idHash + ((int) (lastUsedAt ^ (lastUsedAt >>> 32)))) * 31);
        }

        @Override
        public final String toString() {
            return "Item(id=" + this.id + ", lastUsedAt=" + this.lastUsedAt + ", parameters=" + this.parameters + ")";
        }
    }

    /**
     * The "items" key maps to itemList; the adapter calls this constructor only once both values
     * are non-null.
     */
    public SearchHistoryListEntity(@Json(name = "revision") long revision, @Json(name = "items") List<Item> itemList) {
        this.revision = revision;
        this.itemList = itemList;
    }

    /**
     * Both arguments are required; the list is shared with the new instance, not duplicated.
     */
    public final SearchHistoryListEntity copy(@Json(name = "revision") long revision, @Json(name = "items") List<Item> itemList) {
        return new SearchHistoryListEntity(revision, itemList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchHistoryListEntity)) {
            return false;
        }
        SearchHistoryListEntity searchHistoryListEntity = (SearchHistoryListEntity) other;
        // Revision is compared first as a primitive; items are then compared with List.equals, so
        // order and each Item's equals decide the result.
        if (this.revision != searchHistoryListEntity.revision || !Intrinsics.areEqual(this.itemList, searchHistoryListEntity.itemList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long revision = this.revision;
        // The revision hash is multiplied by 31 and then the list hash is added, so an empty list
        // adds 1 to revisionHash * 31.
        return this.itemList.hashCode() + ((int) (revision ^ (revision >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchHistoryListEntity(revision=");
        sb.append(this.revision);
        sb.append(", itemList=");
        // The item list is the last field, handed to ListStringHelper.appendWithSuffix together
        // with the closing suffix.
        return ListStringHelper.appendWithSuffix(")", sb, this.itemList);
    }
}
