/*
 * Rebuilds the attachment text column of a MessageFtsData row from a message's attachment list,
 * leaving out entries matched against the values collection. invoke takes the row id, the content
 * and the current FTS data. It returns a copy where only the id and the attachment text change.
 */
package app.mail.optimization;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import app.mail.content.MessageContentData;
import app.mail.content.MessageFtsData;

import app.database.MessageRowBuilder;

import app.mail.handler.ResultDispatcher;

import java.util.Collection;

import kotlin.jvm.functions.Function3;

import app.db.messages.SqlStatementRunner;

public final class ComposedTextTransform implements Function3 {
    public final Collection values;
    public final StaticOptimizerDelegate textCleaner;

    public ComposedTextTransform(Collection collection, StaticOptimizerDelegate staticOptimizerDelegate) {
        this.values = collection;
        this.textCleaner = staticOptimizerDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = ((Long) obj).longValue();
        MessageContentData messageContentData = (MessageContentData) obj2;
        MessageFtsData messageFtsData = (MessageFtsData) obj3;
        // Attachments pass the MessageRowBuilder filter, then FilteringSequence with false keeps
        // only those for which ResultDispatcher returns false; SqlStatementRunner turns each into
        // text, joined by single spaces with no limit, so the "..." marker is never added.
        String join = SequencesKt.joinToString(new TransformingSequence<>(new kotlin.sequences.FilteringSequence<>(SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(messageContentData.attachmentDataList), new MessageRowBuilder(4)), false, new ResultDispatcher(3, values)), new SqlStatementRunner(2)), " ", "", "", -1, "...", null);
        // joinTerms runs only on non-empty text; with no matching attachments the column becomes
        // an empty string.
        if (join.length() > 0) {
            join = this.textCleaner.database.joinTerms(join);
        }
        // Mask 126 defaults parameters two through seven, so sender through body are kept while
        // the id and the attachment text are replaced.
        return MessageFtsData.copy$default(messageFtsData, j, null, null, null, null, null, null, join, 126);
    }
}
