package app.core.util;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.net.HttpCall;

public final class CancelOnFailure implements Function1
{

	public final HttpCall call;

	public CancelOnFailure(HttpCall call) {
		this.call = call;
	}
	@Override
    public final Object invoke(Object value)
    {
    	// Errors from cancel are swallowed so the cancellation handler never throws.
    	try
        {
            call.cancel();
        }
        catch(Throwable throwable) { }
        return Unit.INSTANCE;
    }
}
