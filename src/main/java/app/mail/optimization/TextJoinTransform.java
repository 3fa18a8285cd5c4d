/*
 * Produces a MessageFtsData copy whose id is the passed key and whose attachment text depends on
 * mode. All other columns are kept, since mask 126 defaults parameters two to seven.
 */
package app.mail.optimization;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import app.mail.content.MessageContentData;
import app.mail.content.MessageFtsData;

import kotlin.jvm.functions.Function3;

import app.flow.chunk.TaskAwaiter;

public final class TextJoinTransform implements Function3 {
    public final int mode;
    public final StaticOptimizerDelegate textCleaner;

    public TextJoinTransform(int mode, StaticOptimizerDelegate staticOptimizerDelegate) {
        this.mode = mode;
        this.textCleaner = staticOptimizerDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = ((Long) obj).longValue();
        MessageContentData messageContentData = (MessageContentData) obj2;
        MessageFtsData messageFtsData = (MessageFtsData) obj3;
        String join;
        // Without flag 1, the text is rebuilt from the attachments ModeCheckPredicate accepts,
        // mapped by SqlStatementRunner and space-joined with no limit. With flag 1, the row's
        // existing attachment text is reused as is.
        if (TaskAwaiter.lacksFlag(this.mode, 1)) {
            join = SequencesKt.joinToString(new TransformingSequence<>(SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(messageContentData.attachmentDataList), new ModeCheckPredicate()), new app.db.messages.SqlStatementRunner(2)), " ", "", "", -1, "...", null);
            // An empty join skips joinTerms and stores an empty string.
            if (join.length() > 0) {
                join = this.textCleaner.database.joinTerms(join);
            }
        } else {
            join = messageFtsData.attachment;
        }
        return MessageFtsData.copy$default(messageFtsData, j, null, null, null, null, null, null, join, 126);
    }
}
