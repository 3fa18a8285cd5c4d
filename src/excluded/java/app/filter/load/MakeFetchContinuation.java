/*
 * Holds the state of FilterLoader.load between its suspension points. When resumed, it stores the
 * delivered result and calls load again, passing itself as the continuation.
 */
package app.filter.load;

import D5.v0_2;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.filter.MailFetchFilters", f = "MailFetchFilters.kt", l = {24, 39}, m = "makeFetch")
public final class MakeFetchContinuation extends ContinuationImpl
{
	public v0_2 filters;
	public Object result;
	public int state;
	public Object savedValue;
	public final FilterLoader fetcher;

	public MakeFetchContinuation(FilterLoader fetcher, ContinuationImpl completion)
	{
		super(completion);
		this.fetcher = fetcher;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Setting the sign bit tells load that this is a resumption of an earlier call, not a new
		// one.
		this.state |= Integer.MIN_VALUE;
		return this.fetcher.load(null, null, null, this);
	}
}
