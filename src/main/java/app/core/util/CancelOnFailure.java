/*
 * Function that cancels the held OkHttp call whenever it is invoked; it ignores its argument and
 * any exception from cancel, and returns Unit. ErrorResourceMapper.awaitCancellable registers it
 * to run on cancellation.
 */
package app.core.util;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public final class CancelOnFailure implements Function1
{

	public final Call call;

	public CancelOnFailure(Call call) {
		this.call = call;
	}
	@Override
    public final Object invoke(Object value)
    {
    	try
        {
            call.cancel();
        }
        catch(Throwable throwable) { }
        return Unit.INSTANCE;
    }
}
