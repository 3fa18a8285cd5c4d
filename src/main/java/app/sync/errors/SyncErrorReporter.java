/*
 * Turns two kinds of analytics events into exceptions and passes each one to every callback in the
 * set. A split-brain event becomes a SaveException naming the revision and any user request types,
 * and an error event becomes a LoadException named after its type; both wrap the event's
 * throwable. Other events are ignored, and report returns Unit without suspending.
 */
package app.sync.errors;


import strings.ToStringHelper;

import app.analytics2.AnalyticsArguments;
import app.analytics2.AnalyticsEvent;
import app.analytics2.ErrorAnalyticsEvent;
import app.analytics2.SynchronizationSplitBrainAnalyticsEvent;

import kotlin.Unit;

import app.errors.LoadException;
import app.errors.SaveException;

import callback.ErrorCallback;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import analytics.Reporter;

import java.util.Collection;
import java.util.Set;

/**
 * Notify to listeners about synchronization error occurred
 */
public final class SyncErrorReporter implements Reporter {
	public final Set<ErrorCallback> callbacks;

	public SyncErrorReporter(Set<ErrorCallback> callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final Object report(AnalyticsEvent<? extends AnalyticsArguments> event, Continuation<? super Unit> continuation) {
		Exception throwable = null;
		if (event instanceof SynchronizationSplitBrainAnalyticsEvent) {
			SynchronizationSplitBrainAnalyticsEvent.SplitBrainArguments arguments = ((SynchronizationSplitBrainAnalyticsEvent) event).arguments;
			Collection<Integer> userRequestTypes = arguments.userRequestTypes;
			// joinToString with limit -1 keeps every element, so types [3, 5] add the suffix ",
			// user request types: 3, 5", while an empty collection adds nothing after the
			// revision.
			throwable = new SaveException(ToStringHelper.build(new StringBuilder("Split brain synchronization error has occurred at revision "), arguments.revisionNumber, userRequestTypes.isEmpty() ? "" : ", user request types: ".concat(CollectionsKt.joinToString(userRequestTypes, ", ", "", "", -1, "...", null))), arguments.throwable);
		} else if (event instanceof ErrorAnalyticsEvent) {
			ErrorAnalyticsEvent.ErrorArguments args = ((ErrorAnalyticsEvent) event).arguments;
			// For example, a type of "Network" gives the message "Network error has occurred".
			throwable = new LoadException(args.type.concat(" error has occurred"), args.throwable);
		}
		// Callbacks run directly in the set's iteration order, and an exception from one stops the
		// remaining callbacks from being called.
		if (throwable != null) for (Object listener : callbacks) {
			((ErrorCallback) listener).onError(throwable);
		}
		return Unit.INSTANCE;
	}
}
