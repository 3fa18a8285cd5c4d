package app.db.messages;

/**
 * Binds a TranslationRecord and its comma-joined model-set string to the eight placeholders of the
 * INSERT OR REPLACE that TranslationRecord.write issues when the record has an id, then runs the
 * insert.
 */
public final class InsertTranslationBinder implements kotlin.jvm.functions.Function1 {
    public final TranslationRecord record;
    public final String modelSet;

    public InsertTranslationBinder(TranslationRecord record, String modelSet) {
        this.record = record;
        this.modelSet = modelSet;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
        TranslationRecord record = this.record;
        // record.id is a Long and is unboxed here. TranslationRecord.write picks this binder only
        // when id is non-null, which keeps this line from throwing.
        statement.bindLong(1, record.id);
        statement.bindLong(2, record.messageId);
        statement.bindString(3, record.subject);
        statement.bindString(4, record.webviewBody);
        statement.bindString(5, record.sourceLanguage.getCode());
        statement.bindString(6, record.targetLanguage.getCode());
        // The joined codes go to model_set, seventh in the column list of the statement.
        statement.bindString(7, modelSet);
        statement.bindLong(8, record.lastUsed);
        statement.executeInsert();
        return kotlin.Unit.INSTANCE;
    }
}
