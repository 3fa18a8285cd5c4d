package app.db;

import android.database.sqlite.SQLiteDoneException;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes each email's activity score to its contact_data row. The given statement looks up the
 * row's data_id by email; the held update statement then binds the score as parameter 1 and the
 * data_id as parameter 2. An email with no contact row is skipped.
 */
public final class ContactsByEmailAction implements Function1 {
    public final int kind;
    public final ActivityScoreUpdater write;
    public final SupportSQLiteStatement update;

    public ContactsByEmailAction(int kind, ActivityScoreUpdater write, SupportSQLiteStatement update) {
        this.kind = kind;
        this.write = write;
        this.update = update;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement select = (SupportSQLiteStatement) obj;
        for (Map.Entry<String, Float> entry : this.write.scores.entrySet()) {
            select.bindString(1, entry.getKey());
            long dataId;
            try {
                dataId = select.simpleQueryForLong();
            } catch (SQLiteDoneException noContact) {
                continue;
            }
            this.update.bindDouble(1, entry.getValue().doubleValue());
            this.update.bindLong(2, dataId);
            this.update.executeUpdateDelete();
        }
        return Unit.INSTANCE;
    }
}
