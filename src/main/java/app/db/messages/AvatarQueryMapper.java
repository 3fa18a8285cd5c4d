/*
 * Three callbacks share one class, chosen by kind. Kind 0 binds the cutoff of a
 * DeleteExpiredTranslations to its prepared DELETE and runs it. Kind 1 wraps a Long in a
 * DataAccountManager action and dispatches it to a settings fragment. Any other kind looks up an
 * avatar for an account and email through a map of prepared statements keyed by their SQL text.
 * That lookup returns AvatarData, or null when no row matches.
 */
package app.db.messages;

import avatar3.AvatarData;
import app.avatar4.QueryAvatarByAccountAndEmail;
import filter.NumberUtils;
import app.settings5.SettingsApplicationAction;
import app.settings5.SettingsApplicationFragment;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class AvatarQueryMapper implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * The object the chosen body casts to: a DeleteExpiredTranslations for kind 0, a
     * SettingsApplicationFragment for kind 1, and a QueryAvatarByAccountAndEmail otherwise. A
     * mismatch with kind throws ClassCastException.
     */
    public final Object captured;

    public AvatarQueryMapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    // The cutoff fills the only placeholder of "last_used < ?" in
                    // DeleteExpiredTranslations.write. With a cutoff of 1000, a row with last_used
                    // 999 is removed and a row with 1000 stays.
                    statement.bindLong(1, ((DeleteExpiredTranslations) captured).lastUsedBefore);
                    statement.executeUpdateDelete();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    long longValue = (Long) o;
                    // The Long is unboxed and becomes the argument of the action dispatched on the
                    // next line.
                    SettingsApplicationAction action = new app.settings5.DataAccountManager(longValue);
                    ((SettingsApplicationFragment) captured).dispatch(action);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Map statements = (Map) o;
                    // MapsKt.getValue throws NoSuchElementException when no statement is stored
                    // under this exact text. Every key string here must therefore match the map's
                    // keys character for character, including newlines and spaces.
                    androidx.sqlite.db.SupportSQLiteStatement existsStatement = (androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(statements,
                            "\n        SELECT EXISTS (\n            SELECT 1 FROM avatar \n            WHERE account_id = ? AND email = ?\n        );\n    ");
                    QueryAvatarByAccountAndEmail query = (QueryAvatarByAccountAndEmail) captured;
                    existsStatement.bindLong(1, query.accountId);
                    String email = query.email;
                    existsStatement.bindString(2, email);
                    AvatarData avatar;
                    // EXISTS always returns one row holding 1 or 0. Checking it first means the
                    // single-value queries below only run when a row exists; simpleQueryForLong on
                    // an empty result throws SQLiteDoneException.
                    if (NumberUtils.toBoolean(existsStatement.simpleQueryForLong())) {
                        androidx.sqlite.db.SupportSQLiteStatement idStatement = (androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(statements,
                                "\n        SELECT id FROM avatar \n        WHERE account_id = ? AND email = ?;\n    ");
                        idStatement.bindLong(1, query.accountId);
                        idStatement.bindString(2, email);
                        // Each remaining column is read by its own single-value query keyed on
                        // this id, so the five queries run one after another against the same row.
                        long id = idStatement.simpleQueryForLong();
                        androidx.sqlite.db.SupportSQLiteStatement fileIdStatement = (androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(statements, "\n        SELECT file_id FROM avatar WHERE id = ?;\n    ");
                        fileIdStatement.bindLong(1, id);
                        long fileId = fileIdStatement.simpleQueryForLong();
                        androidx.sqlite.db.SupportSQLiteStatement versionStatement = (androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(statements, "\n        SELECT version FROM avatar WHERE id = ?;\n    ");
                        versionStatement.bindLong(1, id);
                        String storedVersion = versionStatement.simpleQueryForString();
                        // A NULL version column becomes an empty string, so AvatarData never
                        // receives null for version from this path.
                        String version = storedVersion == null ? "" : storedVersion;
                        androidx.sqlite.db.SupportSQLiteStatement lastUsedStatement = (androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(statements,
                                "\n        SELECT last_used_time FROM avatar WHERE id = ?;\n    ");
                        lastUsedStatement.bindLong(1, id);
                        long lastUsedTime = lastUsedStatement.simpleQueryForLong();
                        androidx.sqlite.db.SupportSQLiteStatement lastUpdateStatement = (androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(statements,
                                "\n        SELECT last_update_time FROM avatar WHERE id = ?;\n    ");
                        lastUpdateStatement.bindLong(1, id);
                        long lastUpdateTime = lastUpdateStatement.simpleQueryForLong();
                        avatar = new AvatarData(id, fileId, lastUsedTime,
                                lastUpdateTime, version);
                    } else {
                        // With no matching account and email, the method returns null instead of
                        // throwing.
                        avatar = null;
                    }
                    return avatar;
                }
        }
    }
}
