/*
 * Looks up the item_id of the search history row whose stored criteria equal this query's criteria
 * in every column. A given value becomes an equality test with a literal, and a missing value
 * becomes IS NULL. So a null criterion matches only rows where that column is also NULL, not every
 * row. The SQL is built as one string with no bound parameters, and the result is the first
 * item_id returned, or null when nothing matches.
 */
package app.database;

import java.util.Collection;
import java.util.List;

import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import app.flow.chunk.BooleanUtils;
import core.database.DatabaseReader;

public final class SearchHistoryQuery extends DatabaseQuery<String> {
    /**
     * Each field is compared with the search_history column of the matching name in read, and a
     * null field requires that column to be NULL.
     */
    public final String phrase;
    public final String phraseBody;
    public final String phraseSubject;
    public final String phraseSender;
    public final String phraseRecipient;
    public final String phraseAttachmentName;
    public final Boolean withAttachments;
    public final Boolean withIcon;
    public final Boolean unread;
    public final Long timeSince;
    public final Long timeBefore;
    public final List<Long> folderInclude;
    public final List<Long> folderExclude;

    public SearchHistoryQuery(String phrase, String phraseBody, String phraseSubject, String phraseSender, String phraseRecipient, String phraseAttachmentName, Boolean withAttachments, Boolean withIcon, Boolean unread, Long timeSince, Long timeBefore, List folderInclude, List folderExclude) {
        super(null);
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
        this.folderInclude = folderInclude;
        this.folderExclude = folderExclude;
    }

    @Override
    public final String read(DatabaseReader databaseReader) {
        // Booleans become numbers through BooleanUtils.toLong while null stays null, so a null
        // tri-state filter keeps its own IS NULL case.
        Long withAttachmentsValue = this.withAttachments == null ? null : BooleanUtils.toLong(this.withAttachments);
        Long withIconValue = this.withIcon == null ? null : BooleanUtils.toLong(this.withIcon);
        Long unreadValue = this.unread == null ? null : BooleanUtils.toLong(this.unread);
        String phraseMatch = null;
        // Folder lists become comma-joined text; for example, [3, 5] becomes 3,5 and is compared
        // as '3,5'. An empty list counts as null and compares with IS NULL, so list order and
        // empty versus null both decide whether a row matches.
        String folderIncludeText = this.folderInclude == null ? null : (this.folderInclude.isEmpty() ? null : kotlin.collections.CollectionsKt.joinToString(this.folderInclude, ",", "", "", -1, "...", null));
        String folderExcludeText = this.folderExclude == null ? null : (this.folderExclude.isEmpty() ? null : kotlin.collections.CollectionsKt.joinToString(this.folderExclude, ",", "", "", -1, "...", null));
        // Text values are embedded as SQL literals, so single quotes are doubled.
        if(this.phrase != null) {
            // For example, a phrase of it's becomes = 'it''s'.
            phraseMatch = "= \'" + this.phrase.replace("'", "''") + '\'';
        }
        String phraseCondition = phraseMatch == null ? "IS NULL" : phraseMatch;
        String bodyCondition = this.phraseBody == null ? "IS NULL" : "= \'" + this.phraseBody.replace("'", "''") + '\'';
        String subjectCondition = this.phraseSubject == null ? "IS NULL" : "= \'" + this.phraseSubject.replace("'", "''") + '\'';
        String senderCondition = this.phraseSender == null ? "IS NULL" : "= \'" + this.phraseSender.replace("'", "''") + '\'';
        String recipientCondition = this.phraseRecipient == null ? "IS NULL" : "= \'" + this.phraseRecipient.replace("'", "''") + '\'';
        String attachmentNameCondition = this.phraseAttachmentName == null ? "IS NULL" : "= \'" + this.phraseAttachmentName.replace("'", "''") + '\'';
        // Numeric values are written without quotes; for example, a timeSince of 42 gives
        // time_since = 42.
        String withAttachmentsCondition = withAttachmentsValue == null ? "IS NULL" : "= " + withAttachmentsValue;
        String withIconCondition = withIconValue == null ? "IS NULL" : "= " + withIconValue;
        String unreadCondition = unreadValue == null ? "IS NULL" : "= " + unreadValue;
        String timeSinceCondition = this.timeSince == null ? "IS NULL" : "= " + this.timeSince;
        String timeBeforeCondition = this.timeBefore == null ? "IS NULL" : "= " + this.timeBefore;
        String folderIncludeCondition = folderIncludeText == null ? "IS NULL" : "= \'" + folderIncludeText + '\'';
        String folderExcludeCondition = folderExcludeText == null ? "IS NULL" : "= \'" + folderExcludeText + '\'';
        // Every stored criterion column must appear in this WHERE clause, so adding a criterion
        // means adding both a field and a condition here.
        String sql = "SELECT item_id FROM search_history WHERE phrase " + phraseCondition + " AND phrase_body " + bodyCondition + " AND phrase_subject " + subjectCondition + " AND phrase_sender " + senderCondition + " AND phrase_recipient " + recipientCondition + " AND phrase_attachment_name " + attachmentNameCondition + " AND with_attachments " + withAttachmentsCondition + " AND with_icon " + withIconCondition + " AND unread " + unreadCondition + " AND time_since " + timeSinceCondition + " AND time_before " + timeBeforeCondition + " AND folder_include " + folderIncludeCondition + " AND folder_exclude " + folderExcludeCondition;
        Collection rows = CursorUtils.readCursorToList(databaseReader.query(sql + ";", new Object[0]), new RowMapper(0));
        // When several rows match, only the first is returned, in whatever order SQLite produced
        // them.
        return (String) kotlin.collections.CollectionsKt.firstOrNull(rows);
    }
}
