/*
 * One Function0 class with two behaviours chosen by slot. Slot 0 returns the IndexStore's ids for
 * an attachment-clone request's draft, and every other slot releases a savepoint and completes a
 * job.
 */
package app.mail.handler;

import android.database.sqlite.SQLiteException;

import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import core.database.CoreSavePoint;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import app.store.IndexStore;

public final class TransactionalTask implements Function0 {
   public final int $slot;
   public final Object target;
   public final Object argument;

   public TransactionalTask(int slot, Object target, Object argument) {
      this.$slot = slot;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (this.$slot) {
         case 0: {
            long draftId = ((AttachmentCloneUserRequest) this.argument).arguments.draftId;
            return ((IndexStore) this.target).getIds(draftId);
         }
         default: {
            CoreSavePoint savePoint = (CoreSavePoint) this.target;

            // Any failure while releasing is rethrown as SQLiteException with the original as
            // cause; in that case the nested savepoint is not cleared and the job is not
            // completed.
            try {
               savePoint.transactionApi.releaseSavepoint();
            } catch (Throwable e) {
               throw new SQLiteException("Cannot release savepoint", e);
            }

            // Clearing the nested savepoint reference and completing the job happen only after a
            // successful release.
            savePoint.nestedSavePoint = null;
            ((CompletableJob) this.argument).complete();
            return Unit.INSTANCE;
         }
      }
   }
}
