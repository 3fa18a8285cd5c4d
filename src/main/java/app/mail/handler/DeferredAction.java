/*
 * Runs one of two deferred actions chosen by the integer given at construction, casting the two
 * Object fields to what that case needs. Case 0 returns the store's ids for the request's draft.
 * Any other value rolls back the DAO's open transaction, clears it and completes the job.
 */
package app.mail.handler;

import app.store.IndexStore;
import android.database.sqlite.SQLiteException;

import core.database.CoreDao;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int $id;
    public final Object x;
    public final Object y;

    public DeferredAction(int i, Object obj, Object obj2) {
        this.$id = i;
        this.x = obj;
        this.y = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                long j = ((AttachmentAddUserRequest) this.y).arguments.draftId;
                return ((IndexStore) this.x).getIds(j);
            }
            default: {
                CoreDao databaseActor = (CoreDao) this.x;
                try {
                    // A failed rollback is rethrown as SQLiteException, so in that case the
                    // transaction field stays set and the job is not completed.
                    databaseActor.dao.database.execSQL("ROLLBACK;");
                } catch (Throwable th) {
                    throw new SQLiteException("Cannot rollback transaction", th);
                }
                databaseActor.transaction = null;
                ((kotlinx.coroutines.CompletableJob) this.y).complete();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
