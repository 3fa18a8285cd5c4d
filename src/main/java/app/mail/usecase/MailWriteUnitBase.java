/*
 * Base for SimpleUseCase units whose input is always Unit. produce supplies Unit at once.
 * doProcess drops that input and hands the token codec, both transaction objects and the
 * continuation to the subclass's writeWith.
 */
package app.mail.usecase;

import kotlinx.coroutines.Job;

import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import app.ids.TokenCodec;
import app.request.model.RequestsDemand;

import core.database.TransactionOperations;
import core.database.WriteTransaction;

import app.request.model.RequestsDemand;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class MailWriteUnitBase extends SimpleUseCase<Unit> {
   @Override
   public final Object produce(Continuation<? super Unit> continuation) {
      // Returns immediately without suspending, so every run of this unit starts from Unit.
      return Unit.INSTANCE;
   }

   @Override
   public final Object doProcess(Unit param1, TokenCodec tokenCodec, TransactionOperations<DatabaseQuery<?>, DatabaseWrite> cancelation, WriteTransaction<DatabaseQuery<?>, DatabaseWrite> transaction, Continuation<? super RequestsDemand> continuation) {
      // The Unit parameter carries nothing and is dropped. The cast only loosens the
      // continuation's generic type for the call.
      return this.writeWith(tokenCodec, cancelation, transaction, (Continuation) continuation);
   }

   /**
    * Subclasses carry out the database write here and complete with a RequestsDemand, or return
    * the suspension marker.
    */
   public abstract Object writeWith(TokenCodec tokenCodec, TransactionOperations cancelation, WriteTransaction transaction, Continuation<? super RequestsDemand> continuation);

   public MailWriteUnitBase(Job requestContext) {
      super(requestContext);
   }
}
