/*
 * Carries the saved state of the suspending AppUpdateInfoExtensionKt.toApplicationUpdate.
 * invokeSuspend stores the resume outcome in result, sets the sign bit of flags and re-enters that
 * function, passing null for the other arguments and itself as the continuation.
 */
package app.core.util;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;
import app.coroutines.impl.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(
	c = "net.calrarex.mail.core.util.extension.AppUpdateInfoExtensionKt",
	f = "AppUpdateInfoExtension.kt",
	l = {52, 69, 69},
	m = "toApplicationUpdate"
)
public final class ApplicationUpdateContinuation extends ContinuationImpl {
	public Comparable count;
	public Iterator iterator;
	public Object result;
	public int flags;
	public Object updates;

	public ApplicationUpdateContinuation()
	{
		super(null);
		// Throwing null raises a NullPointerException, so only the completion constructor yields a
		// usable instance.
		throw null;
	}
	public ApplicationUpdateContinuation(Continuation completion)
	{
		super(completion);	
	}
	@Override
	public final Object invokeSuspend(Object outcome)
	{
		this.result = outcome;
		this.flags |= Integer.MIN_VALUE;
		return AppUpdateInfoExtensionKt.toApplicationUpdate(null,
			null, this);
	}
}
