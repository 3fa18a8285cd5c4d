/*
 * Holds the values of one search history item: its id and lastUsedAt, a general phrase, and
 * phrases for body, subject, sender, recipient and attachment name. It also holds three optional
 * Boolean conditions, optional time bounds, and folder lists to include and exclude. equals
 * compares all fifteen fields null-safely, hashCode folds them in the same order with multiplier
 * 31, and toString prints each under its name.
 */
package app.preload;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import common.ListStringHelper;

public final class PreloadSearchHistoryItemData {
    public final String itemId;
    public final long lastUsedAt;
    public final String phrase;
    public final String phraseBody;
    public final String phraseSubject;
    public final String phraseSender;
    public final String phraseRecipient;
    public final String phraseAttachmentName;
    /**
     * The three Boolean conditions are boxed, so each has three states: true, false or null. A
     * null equals only null and hashes as 0.
     */
    public final Boolean withAttachments;
    public final Boolean withIcon;
    public final Boolean unread;
    /**
     * timeSince and timeBefore may be null. A null bound equals only another null bound and adds 0
     * to the hash.
     */
    public final Long timeSince;
    public final Long timeBefore;
    /**
     * The folder lists are compared element by element in order, so the same ids in another order
     * make two items unequal. They are stored exactly as passed.
     */
    public final List<Long> folderIncludeList;
    public final List<Long> folderExcludeList;

    /**
     * The parameter order matches the field order, so each argument lands in the field at the same
     * position.
     */
    public PreloadSearchHistoryItemData(String itemId, long lastUsedAt, String phrase, String phraseBody, String phraseSubject,
                                        String phraseSender, String phraseRecipient, String phraseAttachmentName,
                                        Boolean withAttachments, Boolean withIcon, Boolean unread, Long timeSince, Long timeBefore,
                                        List<Long> folderIncludeList, List<Long> folderExcludeList) {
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
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadSearchHistoryItemData)) return false;

        PreloadSearchHistoryItemData that = (PreloadSearchHistoryItemData) o;

        // The checks run in declaration order and return false at the first difference, with
        // areEqual treating two nulls as equal.
        if (!Intrinsics.areEqual(itemId, that.itemId)) return false;
        if (lastUsedAt != that.lastUsedAt) return false;
        if (!Intrinsics.areEqual(phrase, that.phrase)) return false;
        if (!Intrinsics.areEqual(phraseBody, that.phraseBody)) return false;
        if (!Intrinsics.areEqual(phraseSubject, that.phraseSubject)) return false;
        if (!Intrinsics.areEqual(phraseSender, that.phraseSender)) return false;
        if (!Intrinsics.areEqual(phraseRecipient, that.phraseRecipient)) return false;
        if (!Intrinsics.areEqual(phraseAttachmentName, that.phraseAttachmentName)) return false;
        if (!Intrinsics.areEqual(withAttachments, that.withAttachments)) return false;
        if (!Intrinsics.areEqual(withIcon, that.withIcon)) return false;
        if (!Intrinsics.areEqual(unread, that.unread)) return false;
        if (!Intrinsics.areEqual(timeSince, that.timeSince)) return false;
        if (!Intrinsics.areEqual(timeBefore, that.timeBefore)) return false;
        if (!Intrinsics.areEqual(folderIncludeList, that.folderIncludeList)) return false;
        if (!Intrinsics.areEqual(folderExcludeList, that.folderExcludeList)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // itemId is dereferenced without a null check, so hashCode needs a non-null itemId while
        // equals accepts two null ids. Every later object field hashes to 0 when null.
        int result = itemId.hashCode();
        // lastUsedAt is folded by XORing its high and low 32 bits. 4294967297 folds to 0, so it
        // then adds nothing to 31 * result.
        result = 31 * result + (int) (lastUsedAt ^ (lastUsedAt >>> 32));
        result = 31 * result + (phrase != null ? phrase.hashCode() : 0);
        result = 31 * result + (phraseBody != null ? phraseBody.hashCode() : 0);
        result = 31 * result + (phraseSubject != null ? phraseSubject.hashCode() : 0);
        result = 31 * result + (phraseSender != null ? phraseSender.hashCode() : 0);
        result = 31 * result + (phraseRecipient != null ? phraseRecipient.hashCode() : 0);
        result = 31 * result + (phraseAttachmentName != null ? phraseAttachmentName.hashCode() : 0);
        result = 31 * result + (withAttachments != null ? withAttachments.hashCode() : 0);
        result = 31 * result + (withIcon != null ? withIcon.hashCode() : 0);
        result = 31 * result + (unread != null ? unread.hashCode() : 0);
        result = 31 * result + (timeSince != null ? timeSince.hashCode() : 0);
        result = 31 * result + (timeBefore != null ? timeBefore.hashCode() : 0);
        // A list's hash depends on its elements and their order, so reordering folder ids changes
        // the item's hash, in step with equals.
        result = 31 * result + (folderIncludeList != null ? folderIncludeList.hashCode() : 0);
        result = 31 * result + (folderExcludeList != null ? folderExcludeList.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // finish receives the closing parenthesis first and the exclude list last, after the
        // builder has stopped at its label.
        return ListStringHelper.finish(")", new StringBuilder()
                .append("PreloadSearchHistoryItemData(itemId=")
                .append(itemId)
                .append(", lastUsedAt=")
                .append(lastUsedAt)
                .append(", phrase=")
                .append(phrase)
                .append(", phraseBody=")
                .append(phraseBody)
                .append(", phraseSubject=")
                .append(phraseSubject)
                .append(", phraseSender=")
                .append(phraseSender)
                .append(", phraseRecipient=")
                .append(phraseRecipient)
                .append(", phraseAttachmentName=")
                .append(phraseAttachmentName)
                .append(", withAttachments=")
                .append(withAttachments)
                .append(", withIcon=")
                .append(withIcon)
                .append(", unread=")
                .append(unread)
                .append(", timeSince=")
                .append(timeSince)
                .append(", timeBefore=")
                .append(timeBefore)
                .append(", folderIncludeList=")
                .append(folderIncludeList)
                .append(", folderExcludeList="), folderExcludeList);
    }
}
