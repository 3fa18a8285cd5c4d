/*
 * Turns AndroidX lifecycle callbacks, params changes and state restores into analytics events, and
 * sends each one through dispatcher.repository in list order. The target state of the latest
 * lifecycle event is kept and handed to the subclass hooks, which choose the events; the base
 * supplies builders that map an account id to an optional user, stamp the current time and wrap
 * the arguments. Two helpers build leaving and entering event pairs limited to the lifecycle
 * stages the owner has reached, so the subclass only decides when each pair is needed.
 */
package app.analytics4;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics2.AnalyticsArguments;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsUser;
import app.analytics2.ArgumentList;
import app.analytics2.ScreenAnalyticsEventArguments;
import app.analytics2.ScreenActiveTimeAnalyticsEvent;

import app.analytics5.SelectionState;

import app.async.Clock;
import app.async.Maybe;

import app.factory2.AccountUseCase;
import app.factory2.SelectAccountUseCase;

import app.filetype.NavigationState;

import app.ui.compat.ResultMapperKt;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;

public abstract class ScreenAnalyticsLifecycleObserverBase<H extends NavigationState, F> implements
		LifecycleEventObserver {
	/**
	 * Current screen params; null until the first updateParams, and the hooks receive it as is.
	 */
	public H params;
	/**
	 * Current screen state; null until updateParams resets it to getInitialState or restoreState
	 * replaces it.
	 */
	public F state;
	/**
	 * Starts at INITIALIZED, so before the first lifecycle event the helpers below add no events
	 * at all.
	 */
	public Lifecycle.State lifecycleState;
	/**
	 * Used by buildEvent and buildTimedEvent to map an account id to an optional AnalyticsUser.
	 */
	public final AccountUseCase user;
	/**
	 * Every event produced by the hooks is passed to dispatcher.repository.dispatch.
	 */
	public final SelectAccountUseCase dispatcher;

	public ScreenAnalyticsLifecycleObserverBase(AccountUseCase analyticsUserFactory,
	                                            SelectAccountUseCase analyticsEventDispatcher) {
		Lifecycle.State state;

		state = Lifecycle.State.INITIALIZED;

		this.user = analyticsUserFactory;
		this.dispatcher = analyticsEventDispatcher;
		this.lifecycleState = state;
	}

	@NonNull
	public abstract F getInitialState();

	/**
	 * Called by updateParams after both params and state have been replaced; it gets the old and
	 * new value of each.
	 */
	public abstract java.util.List transitionEvents(Lifecycle.State state,
                                         F oldState,
                                         F newState,
                                         H oldParams,
                                         H newParams);

	@NonNull
	public abstract List<AnalyticsEvent<AnalyticsArguments>> lifecycleEvents(Lifecycle.Event event,
	                                                                         F state,
	                                                                         H params);

	/**
	 * Called by restoreState after state has been replaced; the new state arrives still typed as
	 * Parcelable.
	 */
	public abstract List restoreEvents(Lifecycle.State state,
                                       H params,
                                       F oldState,
                                       Parcelable newState);

	/**
	 * Looks up the user for accountId, reads the clock, wraps argumentList and lets the factory
	 * build the event.
	 */
	public final AnalyticsEvent<AnalyticsArguments> buildEvent(long accountId,
	                                       ArgumentList argumentList,
	                                       Function3<? super Long, ? super AnalyticsUser, ? super ScreenAnalyticsEventArguments, ? extends AnalyticsEvent<? extends AnalyticsArguments>> function3) {
		SelectionState.Account2 sourceObject = new SelectionState.Account2(accountId);
		Maybe accountVal = ResultMapperKt.mapToResult(this.user, sourceObject);
		AnalyticsUser analyticsUserAccountVal = null;
		// An absent user becomes null instead of an error, so events are still built for accounts
		// with no user.
		if (accountVal.present) {
			analyticsUserAccountVal = (AnalyticsUser) accountVal.get();
		}
		long nowMillis;
		nowMillis = Clock.nowMillis();
		// The time is boxed as Long for the Function3 call, and the cast of its result is
		// unchecked because of erasure.
		return (AnalyticsEvent<AnalyticsArguments>) function3.invoke(Long.valueOf(nowMillis),
				analyticsUserAccountVal, new ScreenAnalyticsEventArguments(
						argumentList));
	}

	/**
	 * Builds the active-time event directly without a factory, storing duration beside the
	 * arguments; the unit of duration is whatever the caller uses, and
	 * ScreenAnalyticsSessionObserver passes seconds.
	 */
	public final ScreenActiveTimeAnalyticsEvent buildTimedEvent(long accountId, ArgumentList argumentList,
	                                                 long duration) {
		long nowMillis;
		nowMillis = Clock.nowMillis();
		SelectionState.Account2 sourceObject = new SelectionState.Account2(accountId);
		Maybe accountVal = ResultMapperKt.mapToResult(this.user, sourceObject);
		return new ScreenActiveTimeAnalyticsEvent(nowMillis,
				(AnalyticsUser) (accountVal.present ? accountVal.get() : null),
				new ScreenActiveTimeAnalyticsEvent.Arguments(argumentList, duration));
	}

	/**
	 * Leaving events, pause before stop: RESUMED yields both, STARTED only the stop event, CREATED
	 * or lower an empty list; callers scan for the pause event, so the order matters.
	 */
	public final java.util.List resumedAndStartedEvents(Lifecycle.State state, long accountId, ArgumentList argumentList)
	{
		java.util.List list;
		list = CollectionsKt.createListBuilder();
		if (state.isAtLeast(Lifecycle.State.RESUMED))
			list.add(buildEvent(accountId, argumentList, PauseAnalyticsEventFactory.INSTANCE));
		if (state.isAtLeast(Lifecycle.State.STARTED))
			list.add(buildEvent(accountId, argumentList, StopAnalyticsEventFactory.INSTANCE));
		return CollectionsKt.build(list);
	}

	/**
	 * Entering events in the reverse order of resumedAndStartedEvents: the ScreenEventArgsFactory
	 * event from STARTED upward, then the ScreenEventFactory event only at RESUMED.
	 */
	public final java.util.List startedAndResumedEvents(Lifecycle.State state, long accountId, ArgumentList argumentList)
	{
		java.util.List list;
		list = CollectionsKt.createListBuilder();
		if (state.isAtLeast(Lifecycle.State.STARTED))
			list.add(buildEvent(accountId, argumentList, ScreenEventArgsFactory.CONSTRUCTOR));
		if (state.isAtLeast(Lifecycle.State.RESUMED))
			list.add(buildEvent(accountId, argumentList, ScreenEventFactory.CONSTRUCTOR));
		return CollectionsKt.build(list);
	}

	/**
	 * Nothing happens when kotlin.jvm.internal.Intrinsics.areEqual(newState, state) is true. Otherwise state is replaced before
	 * restoreEvents runs, and the old value goes in as an argument.
	 */
	public final void restoreState(Parcelable newState) {
		if (!kotlin.jvm.internal.Intrinsics.areEqual(newState, this.state)) {
			F oldState = this.state;
			this.state = (F) newState;
			Iterator events = this.restoreEvents(this.lifecycleState, this.params, oldState, newState)
					.iterator();
			while (events.hasNext()) {
				// Events are dispatched one at a time in the order restoreEvents returned them.
				dispatcher.repository.dispatch((AnalyticsEvent) events.next());
			}
		}
	}


	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		// Set before lifecycleEvents runs, so hooks see the state being entered; ON_PAUSE gives
		// STARTED, so a params change right after it adds only the stop event when leaving.
		this.lifecycleState = event.getTargetState();

		Iterator<AnalyticsEvent<AnalyticsArguments>> events = this.lifecycleEvents(event,
						this.state,
						this.params)
				.iterator();

		while (events.hasNext()) {
			dispatcher.repository.dispatch(events.next());
		}
	}

	/**
	 * Equal params change nothing; different params reset state to getInitialState and dispatch
	 * transitionEvents. newState must be non-null because equals is called on it.
	 */
	public final void updateParams(H newState) {
		if (!newState.equals(this.params)) {
			H oldState = this.params;
			F sState = this.state;
			// The state from before the reset is kept in sState so transitionEvents can key the
			// leaving events to the screen that was shown.
			F sNewState = this.getInitialState();
			this.state = sNewState;
			this.params = newState;
			java.util.List events = this.transitionEvents(
					this.lifecycleState,
					sState,
					sNewState,
					oldState,
					this.params);
			Iterator newEvents = events.iterator();

			while(true) {
				if (!newEvents.hasNext())
					break;

				AnalyticsEvent event = (AnalyticsEvent)newEvents.next();
				dispatcher.repository.dispatch(event);
			}
		}
	}

	/**
	 * Only ON_START, ON_RESUME, ON_PAUSE and ON_STOP have a factory; ON_CREATE, ON_DESTROY and
	 * ON_ANY leave factory null and return null, which callers must check.
	 */
	public final AnalyticsEvent<AnalyticsArguments> buildLifecycleEvent(Lifecycle.Event lifecycleEvent,
	                                                        final long accountId,
	                                                        ArgumentList arguments) {
		Function3 factory = null;
		switch (lifecycleEvent) {
			case ON_START:
				factory = OnStartEventFactory.INSTANCE;
				break;
			case ON_RESUME:
				factory = OnResumeEventFactory.INSTANCE;
				break;
			case ON_PAUSE:
				factory = OnPauseEventFactory.INSTANCE;
				break;
			case ON_STOP:
				factory = OnStopEventFactory.INSTANCE;
				break;
		}
		return factory != null ? buildEvent(accountId, arguments, factory) : null;
	}

	/** restoreState under the name the folder-select screen calls when its filter option changes. */
	public final void setFilterOption(F newState) {
		// The cast needs every F passed here to be Parcelable, or it throws ClassCastException.
		restoreState((Parcelable) newState);
	}
}
