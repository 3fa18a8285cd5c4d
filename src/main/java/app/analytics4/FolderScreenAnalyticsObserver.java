package app.analytics4;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import app.analytics2.AnalyticsEvent;
import app.analytics2.MessageListFolderScreenKey;
import app.analytics2.ScreenPauseAnalyticsEvent;
import app.analytics2.ScreenResumeAnalyticsEvent;

import app.async.Clock;

import app.factory2.AccountUseCase;
import app.factory2.SelectAccountUseCase;

import app.filetype.NavigationState;

import app.mail.MessageFilterOption;

import app.ui.compat.ResourceMapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.Iterator;
import java.util.List;

/**
 * Screen events for a folder's message list, keyed by folder and filter. A ScreenResumeAnalyticsEvent
 * records pendingStartTime in seconds; the next ScreenPauseAnalyticsEvent adds a timed event with the
 * elapsed seconds and clears it.
 */
public final class FolderScreenAnalyticsObserver extends ScreenAnalyticsLifecycleObserverBase<NavigationState.FolderState, MessageFilterOption> {
	/**
	 * Null when no resume is pending. A pause without it adds no timed event.
	 */
	public Long pendingStartTime;

	public FolderScreenAnalyticsObserver(AccountUseCase analyticsUserFactory,
	                                     SelectAccountUseCase dispatcher) {
		super(analyticsUserFactory, dispatcher);
	}

	/**
	 * Adds the opening events for key and starts the timing if a resume event is among them.
	 */
	public final void addOpeningEvents(List result, Lifecycle.State state, long accountId, MessageListFolderScreenKey key) {
		List events = startedAndResumedEvents(state, accountId, key);
		result.addAll(events);
		Iterator iterator = events.iterator();
		while (iterator.hasNext()) {
			if (iterator.next() instanceof ScreenResumeAnalyticsEvent) {
				this.pendingStartTime = Clock.nowSeconds();
				return;
			}
		}
	}

	/**
	 * Adds the closing events for key and, after a pause event with a recorded start, the timed
	 * event for the stay, e.g. resumed at 100 s and closed at 130 s gives duration 30.
	 */
	public final void addClosingEvents(List result, Lifecycle.State state, long accountId, MessageListFolderScreenKey key) {
		List events = resumedAndStartedEvents(state, accountId, key);
		result.addAll(events);
		Iterator iterator = events.iterator();
		while (iterator.hasNext()) {
			if (iterator.next() instanceof ScreenPauseAnalyticsEvent) {
				Long start = this.pendingStartTime;
				if (start != null) {
					result.add(buildTimedEvent(accountId, key, Clock.nowSeconds() - start));
					this.pendingStartTime = null;
				}
				return;
			}
		}
	}

	@Override
	public final List restoreEvents(Lifecycle.State state,
	                             NavigationState.FolderState folderState,
	                             MessageFilterOption previousFilter,
	                             Parcelable newState) {
		MessageFilterOption currentFilter = (MessageFilterOption) newState;
		// Without a folder there is no screen key, so nothing is reported.
		if (folderState == null || folderState.folderId == null)
			return EmptyList.INSTANCE;

		List result = CollectionsKt.createListBuilder();
		long folderId = folderState.folderId;
		MessageListFolderScreenKey currentKey = new MessageListFolderScreenKey(folderId, ResourceMapper.toSortIndex(currentFilter));
		// The old filter is closed before the new one opens, so its stay is timed under the old key.
		if (previousFilter != null) {
			addClosingEvents(result, state, folderState.accountId,
					new MessageListFolderScreenKey(folderId, ResourceMapper.toSortIndex(previousFilter)));
		}
		addOpeningEvents(result, state, folderState.accountId, currentKey);
		return CollectionsKt.build(result);
	}

	@NonNull
	@Override
	public final List transitionEvents(Lifecycle.State state,
	                                  MessageFilterOption previousFilter,
	                                  MessageFilterOption currentFilter,
	                                  NavigationState.FolderState previousFolder,
	                                  NavigationState.FolderState currentFolder) {
		List result = CollectionsKt.createListBuilder();
		Long previousFolderId = previousFolder != null ? previousFolder.folderId : null;
		Long currentFolderId = currentFolder.folderId;
		// Closing uses the previous folder's account, opening the current one's. Nothing is closed
		// without a known previous filter.
		if (previousFolderId != null && previousFilter != null) {
			addClosingEvents(result, state, previousFolder.accountId,
					new MessageListFolderScreenKey(previousFolderId, ResourceMapper.toSortIndex(previousFilter)));
		}
		if (currentFolderId != null && (previousFolderId == null || previousFilter != null)) {
			addOpeningEvents(result, state, currentFolder.accountId,
					new MessageListFolderScreenKey(currentFolderId, ResourceMapper.toSortIndex(currentFilter)));
		}
		return CollectionsKt.build(result);
	}

	@NonNull
	@Override
	public final List lifecycleEvents(Lifecycle.Event lifecycleEvent,
	                               MessageFilterOption filter,
	                               NavigationState.FolderState folderState) {
		// Both a folder and a filter are needed for a screen key.
		if (folderState == null || folderState.folderId == null || filter == null)
			return EmptyList.INSTANCE;

		List result = CollectionsKt.createListBuilder();
		long accountId = folderState.accountId;
		MessageListFolderScreenKey key = new MessageListFolderScreenKey(folderState.folderId, ResourceMapper.toSortIndex(filter));
		// Null for lifecycle events that have no factory, which then add nothing.
		AnalyticsEvent event = buildLifecycleEvent(lifecycleEvent, accountId, key);
		if (event != null) {
			result.add(event);
			if (event instanceof ScreenResumeAnalyticsEvent) {
				this.pendingStartTime = Clock.nowSeconds();
			} else if (event instanceof ScreenPauseAnalyticsEvent) {
				Long start = this.pendingStartTime;
				if (start != null) {
					// The timed event comes right after the pause it measures.
					result.add(buildTimedEvent(accountId, key, Clock.nowSeconds() - start));
					this.pendingStartTime = null;
				}
			}
		}
		return CollectionsKt.build(result);
	}

	@NonNull
	@Override
	public final MessageFilterOption getInitialState() {
		// Every param change starts again from the all-messages filter.
		return MessageFilterOption.ALL;
	}
}
