package app.db.messages;

import avatar2.AvatarViewPlaceholder;

import net.calrarex.mail.presentation.view.avatar.AvatarView;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two callbacks share one class, chosen by kind. Kind 0 binds a TranslationRecord without an id to
 * the seven placeholders of the plain INSERT that TranslationRecord.write issues when id is null.
 * The comma-joined model-set string arrives in argument. Any other kind passes the captured
 * CoroutineScope, the AvatarView held in argument and the incoming placeholder to
 * AvatarView.bindPlaceholder.
 */
public final class TranslationBinder implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object captured;
    public final Object argument;

    public TranslationBinder(int kind, Object captured, Object argument) {
        this.kind = kind;
        this.captured = captured;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    TranslationRecord record = (TranslationRecord) captured;
                    // Numbering starts at message_id because this insert names no id column; the
                    // id INTEGER primary key lets SQLite assign the row id.
                    statement.bindLong(1, record.messageId);
                    statement.bindString(2, record.subject);
                    statement.bindString(3, record.webviewBody);
                    statement.bindString(4, record.sourceLanguage.getCode());
                    statement.bindString(5, record.targetLanguage.getCode());
                    // argument carries the model-set string that TranslationRecord.write joined
                    // from language codes, bound into model_set.
                    statement.bindString(6, (String) argument);
                    statement.bindLong(7, record.lastUsed);
                    statement.executeInsert();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    AvatarViewPlaceholder placeholder = (AvatarViewPlaceholder) o;
                    return AvatarView.bindPlaceholder((CoroutineScope) captured, (AvatarView) argument, placeholder);
                }
        }
    }
}
