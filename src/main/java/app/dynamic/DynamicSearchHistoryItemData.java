/*
 * Immutable record of one saved search. It holds an item id, a last-used time, a phrase plus five
 * per-field phrases, and optional Boolean and Long filters. It also holds two folder id lists and
 * six tokenized string fields. equals checks the 21 fields in constructor order and returns false
 * at the first mismatch. hashCode combines the same fields in the same order, and toString prints
 * them all.
 */
package app.dynamic;

import app.text.ArgumentAppender;

import hashing.HashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicSearchHistoryItemData {
    public final List<Long> folderExcludeList;
    public final List<Long> folderIncludeList;
    public final String itemId;
    /**
     * A primitive long, so it is always present and compared with ==, while the boxed filters
     * below go through Intrinsics.areEqual.
     */
    public final long lastUsedAt;
    public final String phrase;
    public final String phraseAttachmentName;
    public final String phraseBody;
    public final String phraseRecipient;
    public final String phraseSender;
    public final String phraseSubject;
    /**
     * null and false are distinct values here: equals treats them as different, and hashCode gives
     * 0 for null and 1237 for false.
     */
    public final Boolean unread;
    public final Boolean withAttachments;
    public final Boolean withIcon;
    /**
     * A null Long and 0L both hash to 0 yet compare unequal, which still keeps the equals and
     * hashCode contract.
     */
    public final Long timeBefore;
    public final Long timeSince;
    /**
     * Each tokenized field is an independent String, so two items with equal phrases but different
     * tokenized text are unequal.
     */
    public final String tokenizedPhrase;
    public final String tokenizedPhraseAttachmentName;
    public final String tokenizedPhraseBody;
    public final String tokenizedPhraseRecipient;
    public final String tokenizedPhraseSender;
    public final String tokenizedPhraseSubject;

    /**
     * Parameters come in the order that equals, hashCode and toString use, not the field
     * declaration order above; the folder lists are stored as given.
     */
    public DynamicSearchHistoryItemData(String itemId, long lastUsedAt, String phrase, String phraseBody, String phraseSubject, String phraseSender, String phraseRecipient, String phraseAttachmentName, Boolean withAttachments, Boolean withIcon, Boolean unread, Long timeSince, Long timeBefore, List<Long> folderIncludeList, List<Long> folderExcludeList, String tokenizedPhrase, String tokenizedPhraseBody, String tokenizedPhraseSubject, String tokenizedPhraseSender, String tokenizedPhraseRecipient, String tokenizedPhraseAttachmentName) {
        this.itemId = itemId;
        this.lastUsedAt = lastUsedAt;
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
        this.tokenizedPhrase = tokenizedPhrase;
        this.tokenizedPhraseBody = tokenizedPhraseBody;
        this.tokenizedPhraseSubject = tokenizedPhraseSubject;
        this.tokenizedPhraseSender = tokenizedPhraseSender;
        this.tokenizedPhraseRecipient = tokenizedPhraseRecipient;
        this.tokenizedPhraseAttachmentName = tokenizedPhraseAttachmentName;
    }

    public final boolean equals(Object obj) {
        // The identity check skips all 21 comparisons when an object is compared with itself.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicSearchHistoryItemData)) {
            return false;
        }
        DynamicSearchHistoryItemData dynamicSearchHistoryItemData = (DynamicSearchHistoryItemData) obj;
        if (!Intrinsics.areEqual(this.itemId, dynamicSearchHistoryItemData.itemId)) {
            return false;
        }
        // lastUsedAt is compared right after the id, so two items with the same id but different
        // last-used times are unequal.
        if (this.lastUsedAt != dynamicSearchHistoryItemData.lastUsedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phrase, dynamicSearchHistoryItemData.phrase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phraseBody, dynamicSearchHistoryItemData.phraseBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phraseSubject, dynamicSearchHistoryItemData.phraseSubject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phraseSender, dynamicSearchHistoryItemData.phraseSender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phraseRecipient, dynamicSearchHistoryItemData.phraseRecipient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phraseAttachmentName, dynamicSearchHistoryItemData.phraseAttachmentName)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, for
        // the boxed flags as for the strings.
        if (!Intrinsics.areEqual(this.withAttachments, dynamicSearchHistoryItemData.withAttachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withIcon, dynamicSearchHistoryItemData.withIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unread, dynamicSearchHistoryItemData.unread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeSince, dynamicSearchHistoryItemData.timeSince)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeBefore, dynamicSearchHistoryItemData.timeBefore)) {
            return false;
        }
        // Lists match only with equal elements in the same order, so the same folder ids in
        // another order make the items unequal; null and an empty list also differ.
        if (!Intrinsics.areEqual(this.folderIncludeList, dynamicSearchHistoryItemData.folderIncludeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderExcludeList, dynamicSearchHistoryItemData.folderExcludeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedPhrase, dynamicSearchHistoryItemData.tokenizedPhrase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedPhraseBody, dynamicSearchHistoryItemData.tokenizedPhraseBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedPhraseSubject, dynamicSearchHistoryItemData.tokenizedPhraseSubject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedPhraseSender, dynamicSearchHistoryItemData.tokenizedPhraseSender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedPhraseRecipient, dynamicSearchHistoryItemData.tokenizedPhraseRecipient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizedPhraseAttachmentName, dynamicSearchHistoryItemData.tokenizedPhraseAttachmentName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // itemId and tokenizedPhraseAttachmentName are hashed without null checks, so both must be
        // non-null to hash; every other reference field adds 0 when null.
        int hashCode = this.itemId.hashCode() * 31;
        long lastUsedAt = this.lastUsedAt;
        String phrase = this.phrase;
        // The long is folded to an int the way Long.hashCode does, high 32 bits XOR low 32 bits;
        // for example 4294967297, which is 2^32 + 1, folds to 0.
        int result = ((hashCode + ((int) (lastUsedAt ^ (lastUsedAt >>> 32)))) * 31 + (phrase == null ? 0 : phrase.hashCode())) * 31;
        String phraseBody = this.phraseBody;
        result = (result + (phraseBody == null ? 0 : phraseBody.hashCode())) * 31;
        String phraseSubject = this.phraseSubject;
        result = (result + (phraseSubject == null ? 0 : phraseSubject.hashCode())) * 31;
        String phraseSender = this.phraseSender;
        result = (result + (phraseSender == null ? 0 : phraseSender.hashCode())) * 31;
        String phraseRecipient = this.phraseRecipient;
        result = (result + (phraseRecipient == null ? 0 : phraseRecipient.hashCode())) * 31;
        String phraseAttachmentName = this.phraseAttachmentName;
        result = (result + (phraseAttachmentName == null ? 0 : phraseAttachmentName.hashCode())) * 31;
        Boolean withAttachments = this.withAttachments;
        result = (result + (withAttachments == null ? 0 : withAttachments.hashCode())) * 31;
        Boolean withIcon = this.withIcon;
        result = (result + (withIcon == null ? 0 : withIcon.hashCode())) * 31;
        Boolean unread = this.unread;
        result = (result + (unread == null ? 0 : unread.hashCode())) * 31;
        Long timeSince = this.timeSince;
        result = (result + (timeSince == null ? 0 : timeSince.hashCode())) * 31;
        Long timeBefore = this.timeBefore;
        result = (result + (timeBefore == null ? 0 : timeBefore.hashCode())) * 31;
        List<Long> folderIncludeList = this.folderIncludeList;
        result = (result + (folderIncludeList == null ? 0 : folderIncludeList.hashCode())) * 31;
        List<Long> folderExcludeList = this.folderExcludeList;
        // folderExcludeList's step is done inline first; then the next five tokenized fields pass
        // through HashCombiner.combine one after another, each call given the running value, the
        // field and 31.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((result + (folderExcludeList != null ? folderExcludeList.hashCode() : 0)) * 31, this.tokenizedPhrase, 31), this.tokenizedPhraseBody, 31), this.tokenizedPhraseSubject, 31), this.tokenizedPhraseSender, 31), this.tokenizedPhraseRecipient, 31);
        // The last field is added after combining, with no multiply, like the other hashCode
        // endings.
        return this.tokenizedPhraseAttachmentName.hashCode() + combined;
    }

    public final String toString() {
        // Fields print in constructor order as name=value pairs, and StringBuilder.append prints
        // null fields as the text null.
        StringBuilder sb = new StringBuilder("DynamicSearchHistoryItemData(itemId=");
        sb.append(this.itemId);
        sb.append(", lastUsedAt=");
        sb.append(this.lastUsedAt);
        sb.append(", phrase=");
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
        sb.append(this.folderExcludeList);
        sb.append(", tokenizedPhrase=");
        sb.append(this.tokenizedPhrase);
        sb.append(", tokenizedPhraseBody=");
        sb.append(this.tokenizedPhraseBody);
        sb.append(", tokenizedPhraseSubject=");
        sb.append(this.tokenizedPhraseSubject);
        sb.append(", tokenizedPhraseSender=");
        sb.append(this.tokenizedPhraseSender);
        sb.append(", tokenizedPhraseRecipient=");
        sb.append(this.tokenizedPhraseRecipient);
        sb.append(", tokenizedPhraseAttachmentName=");
        // The last field and the closing parenthesis go through ArgumentAppender.appendLast, whose
        // result is the returned string.
        return ArgumentAppender.appendLast(sb, this.tokenizedPhraseAttachmentName, ")");
    }
}
