/*
 * A suspend lambda of two arguments that turns an ErrorEntity into a thrown ApiErrorException.
 * invoke builds a fresh instance holding the entity through create and runs invokeSuspend on it at
 * once, and invokeSuspend never returns normally.
 */
package app.intention;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import net.calrarex.mail.core.rest.entity.ErrorEntity;

import exceptions.ApiErrorException;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.intention.IntentionActor$handle$2", f = "IntentionActor.kt", l = {}, m = "invokeSuspend")
public final class HandleErrorFunction extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object errorEntity;

	@Override
	public final Object invoke(Object entity, Object completion) {
		// The entity is cast to ErrorEntity here, so any other type fails with ClassCastException
		// before create runs.
		return ((HandleErrorFunction)create((ErrorEntity)entity, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		HandleErrorFunction function = new HandleErrorFunction(2, completion);
		function.errorEntity = value;
		return function;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			// A failed result is rethrown first, before the entity is read.
			ResultKt.throwOnFailure(result);
			ErrorEntity entity = (ErrorEntity)this.errorEntity;
			throw new ApiErrorException(entity);
		} catch (Throwable throwable) {
			// This also catches the ApiErrorException thrown just above; rethrow passes each
			// throwable on unchanged.
			throw rethrow(throwable);
		}
	}

	public HandleErrorFunction(int arity, Continuation completion) {
		super(arity, completion);
	}

	// Throws the given throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so thrown leaves as it is without a checked
		// declaration; the RuntimeException return type only lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}
}
