package app.db.messages;

import core.database.StatementCachingDatabase;

import java.util.Set;

import translation.model.Language;

/**
 * A write request that stores one message translation. write first joins the model-set languages
 * into a comma-separated string of their codes. With an id, it runs INSERT OR REPLACE through
 * InsertTranslationBinder, replacing any row with that id. Without one, it runs a plain INSERT
 * through TranslationBinder kind 0, and the database assigns the id.
 */
public final class TranslationRecord extends DatabaseWrite {
    private static final String SET_DELIM = ",";

    public final long messageId;
    public final String subject;
    public final String webviewBody;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final Set<Language> modelSets;
    public final long lastUsed;
    public final Long id;

    public TranslationRecord(long messageId, String subject, String webviewBody, Language sourceLanguage,
            Language targetLanguage, Set<? extends Language> modelSets, long lastUsed, Long id, kotlinx.coroutines.Job context) {
        super(context);
        this.messageId = messageId;
        this.subject = subject;
        this.webviewBody = webviewBody;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        // The cast only narrows the generic type of the set passed in; write iterates this field
        // each time it runs.
        this.modelSets = (Set<Language>) modelSets;
        this.lastUsed = lastUsed;
        this.id = id;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        ResultMapper codeMapper = new ResultMapper(0);
        // A limit of -1 keeps every element, so the "..." truncation text is never added. An empty
        // set gives an empty string, and a two-language set gives its two codes joined by a comma,
        // in the set's iteration order.
        String modelSetString = kotlin.collections.CollectionsKt.joinToString(modelSets, SET_DELIM, "", "", -1, "...", codeMapper);
        // A non-null id selects INSERT OR REPLACE, so writing a record whose id already exists
        // overwrites that row.
        if (id != null) {
            database.write("\n        INSERT OR REPLACE INTO message_translatable_content (\n            id,\n            message_id,\n            subject,\n            webview_body,\n            source_language,\n            target_language,\n            model_set,\n            last_used\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?);\n    ",
                    new InsertTranslationBinder(this, modelSetString));
        } else {
            // Only id is left out here; the other seven columns are bound in the same order as in
            // the replacing insert.
            database.write("\n        INSERT INTO message_translatable_content (\n            message_id,\n            subject,\n            webview_body,\n            source_language,\n            target_language,\n            model_set,\n            last_used\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ",
                    new TranslationBinder(0, this, modelSetString));
        }
        return kotlin.Unit.INSTANCE;
    }
}
