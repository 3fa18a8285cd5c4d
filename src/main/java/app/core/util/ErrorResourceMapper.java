/*
 * Maps each GestureOption to color, icon and message resource ids by ordinal. The "For" variants
 * also look at the message's marked, unread and folder state. awaitCancellable suspends on an
 * OkHttp call: ResponseCallback resumes it with the response or failure, and CancelOnFailure
 * cancels the call if the coroutine is cancelled.
 */
package app.core.util;

import app.analytics6.Provider;
import app.analytics6.Settings2;

import app.filetype.MessageItem;

import app.gesture.GestureOption;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.Call;


public final class ErrorResourceMapper {

	// The switches below go by the ordinal of GestureOption.
	public final static int getColorRes(GestureOption gesture)
	{
		switch(gesture.ordinal())
		{
		case 0:
			return 2131100620;
		case 1:
			return 2131100618;
		case 2:
			return 2131100621;
		case 3:
			return 2131100624;
		case 4:
			return 2131100622;
		case 5:
			return 2131100619;
		case 6:
		case 7:
			return 2131100625;
		case 8:
			return 2131100623;
		case 9:
			return 2131100620;
		default:
			// Ordinals outside 0 to 9 throw, so each new GestureOption needs a case in every
			// switch here.
			throw new NoWhenBranchMatchedException();
		}
	}
	/**
	 * Matches getColorRes except that two cases fall through to the ordinal 0 color: ordinal 3
	 * when the message is marked, and ordinal 8 when its folderId is 10003. For example, ordinal 8
	 * in folder 10003 gives 2131100620 instead of 2131100623.
	 */
	public final static int getColorResFor(
		GestureOption gesture, MessageItem message)
	{
		switch(gesture.ordinal())
		{
		case 0:
		case 9:
			// break leads to the shared return after the switch.
			break;
		case 1:
			return 2131100618;
		case 2:
			return 2131100621;
		case 3:
			if(message.isMarked) break;
			return 2131100624;
		case 4:
			return 2131100622;
		case 5:
			return 2131100619;
		case 6:
		case 7:
			return 2131100625;
		case 8:
			if(message.folderId == 10003L) break;
			return 2131100623;
		default:
			throw new NoWhenBranchMatchedException();
		}
		return 2131100620;
	}

	public final static int getIconRes(GestureOption gesture)
	{
		switch(gesture.ordinal())
		{
		case 0:
			return 2131231032;
		case 1:
			return 2131231033;
		case 2:
			return 2131231028;
		case 3:
			return 2131231029;
		case 4:
			return 2131231035;
		case 5:
			return 2131231031;
		case 6:
		case 7:
			return 2131231027;
		case 8:
			return 2131231034;
		case 9:
			return 2131231030;
		default:
			throw new NoWhenBranchMatchedException();
		}
	}
	public final static int getMessageRes(GestureOption gesture)
	{
		switch(gesture.ordinal())
		{
		case 0:
			return 2131886392;
		case 1:
			return 2131886396;
		case 2:
			return 2131886386;
		case 3:
			return 2131886388;
		case 4:
			return 2131886395;
		case 5:
			return 2131886391;
		case 6:
			return 2131886384;
		case 7:
			return 2131886385;
		case 8:
			return 2131886399;
		case 9:
			return 2131886389;
		default:
			throw new NoWhenBranchMatchedException();
		}
	}
	/**
	 * Chooses the message text by message state: ordinal 3 by isMarked, 4 by isUnread, 5 and 8 by
	 * folderId. Ordinal 6 returns the ordinal 7 text when folderId is 10004 or 10003; e.g. ordinal
	 * 6 in folder 10004 gives 2131886385.
	 */
	public final static int getMessageResFor(
		GestureOption gesture, MessageItem message)
	{
		int ordinal = gesture.ordinal();
		long folderId = message.folderId;
		switch(ordinal)
		{
		case 0:
			return 2131886392;
		case 1:
			return 2131886396;
		case 2:
			return 2131886386;
		case 3:
			if(message.isMarked)
				return 2131886400;
			return 2131886387;
		case 4:
			if(message.isUnread)
				return 2131886394;
			return 2131886401;
		case 5:
			if(folderId == 10004L)
				return 2131886397;
			return 2131886390;
		case 6:
			if(folderId != 10004L &&
				folderId != 10003L)
				return 2131886384;
			return 2131886385;
		case 7:
			return 2131886385;
		case 8:
			if(folderId == 10003L)
				return 2131886393;
			return 2131886398;
		case 9:
			return 2131886389;
		default:
			throw new NoWhenBranchMatchedException();
		}
	}

	public final static Object awaitCancellable(Call call,
		ContinuationImpl continuation)
	{
		CancellableContinuationImpl cancellable =
			new CancellableContinuationImpl<>(
				IntrinsicsKt.intercepted(continuation), 1);
		cancellable.initCancellability();
		// The call is enqueued before the cancellation handler is registered; both callbacks check
		// completion, so only the first outcome resumes the coroutine.
		call.enqueue(new ResponseCallback(cancellable));
		cancellable.invokeOnCancellation(new CancelOnFailure(call));
		// getResult returns the suspension marker while no callback has resumed yet; otherwise it
		// returns the response or throws the failure.
		return cancellable.getResult();
	}
}
