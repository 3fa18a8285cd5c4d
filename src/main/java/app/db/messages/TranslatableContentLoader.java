/*
 * Loads the stored translation of one message for a source and target language, paired with its
 * row id. The builder selects id, subject, webview_body and model_set, filtered by the message id
 * and both language codes. TranslationRowMapper case 0 turns each row into a Pair. singleOrNull
 * returns null both when no row matches and when more than one does, so duplicate rows look the
 * same as a missing translation.
 */
package app.db.messages;
import kotlinx.coroutines.Job;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.core.util.CursorUtils;
import app.mail.data.MessageTranslatableContentExtendedData;
import app.support.SqlUtils;
import core.database.DatabaseReader;
import translation.model.Language;

public final class TranslatableContentLoader extends DatabaseQuery<Pair<? extends Long, ? extends MessageTranslatableContentExtendedData>> {
    public final long messageId;
    public final Language sourceLanguage;
    public final Language targetLanguage;

    public TranslatableContentLoader(long messageId, Language sourceLanguage, Language targetLanguage, Job context) {
        super(context);
        this.messageId = messageId;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override // core.database.ReadQuery
    public final Pair<? extends Long, ? extends MessageTranslatableContentExtendedData> read(DatabaseReader db) {
        SupportSQLiteQueryBuilder createQueryBuilder = SupportSQLiteQueryBuilder.builder("message_translatable_content");
        createQueryBuilder.columns(new String[]{"id", "subject", "webview_body", "model_set"});
        // SqlUtils.joinAndConditions combines the three conditions. Bind arguments fill
        // placeholders by position, so the array below must keep this same order.
        String joinAndConditions = SqlUtils.joinAndConditions(CollectionsKt.listOf("\n        message_id = ?\n    ", "\n        source_language = ?\n    ", "\n        target_language = ?\n    "));
        // Selection arguments are strings, so the message id is converted, for example 42 becomes
        // "42", while the languages supply their codes.
        String[] strArr = {String.valueOf(this.messageId), this.sourceLanguage.getCode(), this.targetLanguage.getCode()};
        createQueryBuilder.selection(joinAndConditions, strArr);
        return (Pair) CollectionsKt.singleOrNull(CursorUtils.mapRows(db.query(createQueryBuilder.create()), new TranslationRowMapper(0)));
    }
}
