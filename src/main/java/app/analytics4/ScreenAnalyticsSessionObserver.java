/*
 * Emits screen analytics for an account's attachment list, keyed by the ordinal of the current
 * AttachmentFilter, and pairs each resume event with the next pause event to report the time
 * spent. Lifecycle callbacks, params changes and filter restores share one pattern: when leaving a
 * filter or screen, find the pause event and add a timed event if a start time is pending; when
 * entering, record the start time once a resume event appears. sessionStartTime is the state
 * shared by all three paths, and events are built only while the attachments are visible, or when
 * they were visible and are being left.
 */
package app.analytics4;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AttachmentListAccountAnalyticsScreenKey;
import app.analytics2.ScreenPauseAnalyticsEvent;
import app.analytics2.ScreenResumeAnalyticsEvent;

import app.async.Clock;

import app.attachment4.AttachmentFilter;

import app.factory2.AccountUseCase;
import app.factory2.SelectAccountUseCase;

import app.filetype.NavigationState;

import app.ui.compat.AttachmentTypeMapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


import java.util.Iterator;
import java.util.List;

/**
 * Times visits to the attachment list. A ScreenResumeAnalyticsEvent records sessionStartTime in seconds.
 * The next ScreenPauseAnalyticsEvent adds a timed event with the elapsed seconds and clears it.
 */
public final class ScreenAnalyticsSessionObserver extends ScreenAnalyticsLifecycleObserverBase<NavigationState.AttachmentsState, AttachmentFilter> {
	/**
	 * Null when no resume is pending. A ScreenPauseAnalyticsEvent without it adds no timed event.
	 */
	public Long sessionStartTime;

	public ScreenAnalyticsSessionObserver(AccountUseCase analyticsUserFactory,
	                                      SelectAccountUseCase dispatcher) {
		super(analyticsUserFactory, dispatcher);
	}

	/**
	 * With no previous filter only entering events for the new filter are built; otherwise the old
	 * filter's leaving events come first, so a RESUMED screen yields pause, stop, timed, then the
	 * two entering events.
	 */
	@Override
	public final List restoreEvents(Lifecycle.State state,
	                             NavigationState.AttachmentsState navState,
	                             AttachmentFilter oldAttachments,
	                             Parcelable newAttachments) {

		AttachmentFilter sNewAttachments = (AttachmentFilter) newAttachments;

		// Hidden attachments or missing params give no events and leave sessionStartTime
		// untouched.
		if (navState == null || !navState.isAttachmentsVisible)
			return EmptyList.INSTANCE;

		java.util.List result = CollectionsKt.createListBuilder();
		long accountId = navState.accountId;
		// oldAttachments is null when no state was set yet, for example before any updateParams.
		if (oldAttachments == null) {
			java.util.List eventsVal = startedAndResumedEvents(
					state,
					accountId,
					new AttachmentListAccountAnalyticsScreenKey(AttachmentTypeMapper.typeOrdinal(
							sNewAttachments)));
			result.addAll(eventsVal);
			if (!eventsVal.isEmpty()) {
				Iterator iterator = eventsVal.listIterator(0);
				while (iterator.hasNext()) {
					// Nothing is added after eventsVal, so returning as soon as the resume is
					// found yields the same list as falling through.
					if (((AnalyticsEvent) iterator.next()) instanceof ScreenResumeAnalyticsEvent) {
						sessionStartTime = Clock.nowSeconds();
						return CollectionsKt.build(result);
					}
				}
			}
		} else {
			AttachmentListAccountAnalyticsScreenKey oldFolderKey = new AttachmentListAccountAnalyticsScreenKey(
					AttachmentTypeMapper.typeOrdinal(oldAttachments));

			AttachmentListAccountAnalyticsScreenKey newFolderKey = new AttachmentListAccountAnalyticsScreenKey(
					AttachmentTypeMapper.typeOrdinal(sNewAttachments));

			java.util.List eventsA = resumedAndStartedEvents(state,
					accountId,
					oldFolderKey);


			result.addAll(eventsA);

			if (!eventsA.isEmpty()) {
				Iterator iterator = eventsA.listIterator(0);
				while (iterator.hasNext()) {
					if (((AnalyticsEvent) iterator.next()) instanceof ScreenPauseAnalyticsEvent) {
						// The timed event uses the old filter's key and comes after the stop
						// event; e.g. resumed at 100 s and filter changed at 145 s gives 45. With
						// no start pending, pause and stop still go out alone.
						Long sessionDuration = this.sessionStartTime;
						if (sessionDuration != null) {
							long startSeconds = sessionDuration;
							long duration = Clock.nowSeconds() - startSeconds;
							result.add(buildTimedEvent(accountId,
									oldFolderKey,
									duration));

							// Cleared so a later pause without a new resume adds no second timed
							// event.
							this.sessionStartTime = null;
						}
						// Only the first pause event is looked at.
						break;
					}
				}
			}

			java.util.List eventsB = startedAndResumedEvents(state,
					accountId,
					newFolderKey);

			result.addAll(eventsB);
			if (!eventsB.isEmpty()) {
				Iterator iterator = eventsB.listIterator(0);
				while (iterator.hasNext()) {
					if (((AnalyticsEvent) iterator.next()) instanceof ScreenResumeAnalyticsEvent) {
						// A resume for the new filter starts a fresh session in seconds; eventsB
						// is the last part of the result, so the early return drops nothing.
						sessionStartTime = Clock.nowSeconds();
						return CollectionsKt.build(result);
					}
				}
			}
		}
		return CollectionsKt.build(result);
	}

	/**
	 * Visible to hidden emits the old screen's leaving events plus a timed event; visible to
	 * visible emits leaving events for the old filter and entering ones for the new; hidden or
	 * absent to visible emits entering events only. Hidden to hidden, or a leaving case with no
	 * old state, emits nothing.
	 */
	@NonNull
	@Override
	public final java.util.List transitionEvents(Lifecycle.State lifecycleState,
	                                  AttachmentFilter oldState,
	                                  AttachmentFilter newState,
	                                  NavigationState.AttachmentsState oldParams,
	                                  NavigationState.AttachmentsState newParams) {
		java.util.List result;
		result = CollectionsKt.createListBuilder();
		// Entering events use the new account id while leaving events use oldParams.accountId, so
		// each side of an account switch is reported on its own account.
		long accountId = newParams.accountId;
		boolean isVisible = newParams.isAttachmentsVisible;
		// True when the old params were visible or the new ones are hidden; otherwise only the
		// entering case remains.
		if (oldParams != null && oldParams.isAttachmentsVisible || !isVisible) {
			if (oldParams != null && oldParams.isAttachmentsVisible && !isVisible && oldState != null) {
				AttachmentListAccountAnalyticsScreenKey oldFolderKey = new AttachmentListAccountAnalyticsScreenKey(
						AttachmentTypeMapper.typeOrdinal(oldState));
				java.util.List events = resumedAndStartedEvents(lifecycleState,
						oldParams.accountId,
						oldFolderKey);

				result.addAll(events);
				if (!events.isEmpty()) {
					Iterator iterator = events.listIterator(0);
					while (iterator.hasNext()) {
						if (((AnalyticsEvent) iterator.next()) instanceof ScreenPauseAnalyticsEvent) {
							Long sessionDuration = this.sessionStartTime;
							if (sessionDuration != null) {
								long startSeconds = sessionDuration;
								long duration = Clock.nowSeconds() - startSeconds;
								result.add(buildTimedEvent(
										oldParams.accountId,
										oldFolderKey,
										duration));
								this.sessionStartTime = null;
							}
							break;
						}
					}
				}
			} else if (oldParams != null && oldParams.isAttachmentsVisible && isVisible && oldState != null) {
				AttachmentListAccountAnalyticsScreenKey oldFolderKey = new AttachmentListAccountAnalyticsScreenKey(
						AttachmentTypeMapper.typeOrdinal(oldState));
				// Called from updateParams, newState is always getInitialState, so the entering
				// key is built from AllFilter.
				AttachmentListAccountAnalyticsScreenKey newFolderKey = new AttachmentListAccountAnalyticsScreenKey(
						AttachmentTypeMapper.typeOrdinal(newState));
				java.util.List eventsA = resumedAndStartedEvents(lifecycleState,
						oldParams.accountId,
						oldFolderKey);

				result.addAll(eventsA);
				if (!eventsA.isEmpty()) {
					Iterator iterator = eventsA.listIterator(0);
					while (iterator.hasNext()) {
						if (((AnalyticsEvent) iterator.next()) instanceof ScreenPauseAnalyticsEvent) {
							Long sessionDuration = this.sessionStartTime;
							if (sessionDuration != null) {
								long startSeconds = sessionDuration;
								long duration = Clock.nowSeconds() - startSeconds;
								result.add(buildTimedEvent(
										oldParams.accountId,
										oldFolderKey,
										duration));
								this.sessionStartTime = null;
							}
							break;
						}
					}
				}
				java.util.List eventsB = startedAndResumedEvents(lifecycleState,
						accountId,
						newFolderKey);

				result.addAll(eventsB);
				if (!eventsB.isEmpty()) {
					Iterator iterator = eventsB.listIterator(0);
					while (iterator.hasNext()) {
						if (((AnalyticsEvent) iterator.next()) instanceof ScreenResumeAnalyticsEvent) {
							// Starts the new session only when the entering events include a
							// resume, i.e. the lifecycle is RESUMED.
							sessionStartTime = Clock.nowSeconds();
							return CollectionsKt.build(result);
						}
					}
				}
			}
		} else {
			// The screen becomes visible, so only entering events for the new state's filter are
			// built and no timed event can close here.
			java.util.List eventsC = startedAndResumedEvents(lifecycleState,
					accountId,
					new AttachmentListAccountAnalyticsScreenKey(AttachmentTypeMapper.typeOrdinal(
							newState)));
			result.addAll(eventsC);
			if (!eventsC.isEmpty()) {
				Iterator iterator = eventsC.listIterator(0);
				while (iterator.hasNext()) {
					if (((AnalyticsEvent) iterator.next()) instanceof ScreenResumeAnalyticsEvent) {
						sessionStartTime = Clock.nowSeconds();
						return CollectionsKt.build(result);
					}
				}
			}
		}
		return CollectionsKt.build(result);
	}

	/**
	 * Builds at most one lifecycle event for the current filter, plus a timed event when a pause
	 * closes a pending session; hidden attachments, missing params or a null filter give an empty
	 * list, as do events with no factory.
	 */
	@NonNull
	@Override
	public final List lifecycleEvents(Lifecycle.Event lifecycleEvent,
	                               AttachmentFilter state,
	                               NavigationState.AttachmentsState params) {
		AttachmentFilter aState = state;
		NavigationState.AttachmentsState p = params;
		if (p == null || !p.isAttachmentsVisible || aState == null)
			return EmptyList.INSTANCE;

		java.util.List result = CollectionsKt.createListBuilder();
		long accountId = p.accountId;
		AttachmentListAccountAnalyticsScreenKey key = new AttachmentListAccountAnalyticsScreenKey(
				AttachmentTypeMapper.typeOrdinal(aState));
		AnalyticsEvent event = buildLifecycleEvent(lifecycleEvent, accountId, key);
		if (event != null) {
			result.add(event);

			if (event instanceof ScreenResumeAnalyticsEvent) {
				// A resume overwrites any pending start, so a second resume without a pause
				// restarts the count.
				sessionStartTime = Clock.nowSeconds();
			} else {
				if (event instanceof ScreenPauseAnalyticsEvent) {
					Long l = this.sessionStartTime;
					if (l != null) {
						long start = l;
						// Whole seconds from Clock.nowSeconds; e.g. resume at 1000 and pause at
						// 1030 gives 30, and clearing the start afterwards keeps a second pause
						// from adding another.
						long duration = Clock.nowSeconds() - start;
						result.add(buildTimedEvent(accountId, key, duration));

						this.sessionStartTime = null;
					}
				}
			}
		}
		return CollectionsKt.build(result);
	}

	@NonNull
	@Override
	public final AttachmentFilter getInitialState() {
		// updateParams applies this on every params change, so each new params value starts from
		// AllFilter.
		return AttachmentFilter.AllFilter.INSTANCE;
	}
}
