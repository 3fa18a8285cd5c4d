/*
 * Turns folder-screen navigation and lifecycle changes into analytics events for a message list.
 * Each screen is identified by a folder id paired with the sort index of the active
 * MessageFilterOption. restoreEvents, transitionEvents and collectEventsOnStart each build a list
 * by asking the inherited helpers for start or stop events, and all three share pendingStartTime.
 * A FolderOpenedChange stamps the current time, and a later FolderMovedChange turns the elapsed
 * time into an extra timed event and clears the stamp. Where both kinds are gathered, stop events
 * for the old key come before start events for the new key, so a timed event closes the previous
 * screen before the new timer starts.
 */
package app.analytics4;

import android.os.Parcelable;

import androidx.lifecycle.n_2;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventPayload;
import app.analytics2.FolderMovedChange;
import app.analytics2.FolderOpenedChange;
import app.analytics2.MessageListFolderScreenKey;
import app.async.Clock;
import app.factory2.AccountUseCase;
import app.factory2.SelectAccountUseCase;
import app.filetype.NavigationState;
import app.mail.MessageFilterOption;
import app.ui.compat.ResourceMapper;

import d5.k_2;
import d5.t_2;

import java.util.List;
import java.util.ListIterator;

public final class ScreenEventSelector
extends ScreenAnalyticsTracker {
    /**
     * Clock.nowSeconds reading taken when the current screen was opened, or null when no screen is
     * being timed; it goes back to null once a duration has been reported.
     */
    public Long pendingStartTime;

    public ScreenEventSelector(AccountUseCase accountUseCase, SelectAccountUseCase selectAccountUseCase) {
        super(accountUseCase, selectAccountUseCase);
    }

    @Override
    public final Object getInitialState() {
        return MessageFilterOption.ALL;
    }

    @Override
    public final List restoreEvents(n_2.b_2 state, NavigationState navigationState, Object previous, Parcelable current) {
        NavigationState.FolderState folderState = (NavigationState.FolderState) navigationState;
        MessageFilterOption previousFilter = (MessageFilterOption) previous;
        MessageFilterOption currentFilter = (MessageFilterOption) current;
        // Without a folder id there is no screen to key on, so t_2.s is returned instead of
        // building events.
        if ((folderState != null ? folderState.folderId : null) != null) {
            e5.b_2 events = k_2.c();
            // With no previous filter there is nothing to stop, so only start events for the
            // current key are gathered.
            if (previousFilter == null) {
                MessageListFolderScreenKey key = new MessageListFolderScreenKey(folderState.folderId, ResourceMapper.toSortIndex(currentFilter));
                e5.b_2 startedEvents = startedAndResumedEvents(state, folderState.accountId, key);
                events.addAll(startedEvents);
                if (!startedEvents.isEmpty()) {
                    // Only the first FolderOpenedChange matters, and it restarts the timer even if
                    // one was already running.
                    ListIterator iterator = startedEvents.listIterator(0);
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof FolderOpenedChange) {
                            pendingStartTime = Clock.nowSeconds();
                            break;
                        }
                    }
                }
            } else {
                MessageListFolderScreenKey previousKey = new MessageListFolderScreenKey(folderState.folderId, ResourceMapper.toSortIndex(previousFilter));
                MessageListFolderScreenKey currentKey = new MessageListFolderScreenKey(folderState.folderId, ResourceMapper.toSortIndex(currentFilter));
                long accountId = folderState.accountId;
                e5.b_2 stoppedEvents = resumedAndStartedEvents(state, accountId, previousKey);
                events.addAll(stoppedEvents);
                if (!stoppedEvents.isEmpty()) {
                    ListIterator iterator = stoppedEvents.listIterator(0);
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof FolderMovedChange) {
                            // If no start time was recorded, the stop events are still emitted but
                            // no timed event follows. For example, a start of 100 and a now of 145
                            // give a duration of 45, added right after the stop events.
                            Number startTime = pendingStartTime;
                            if (startTime != null) {
                                long duration = Clock.nowSeconds() - startTime.longValue();
                                events.add(buildTimedEvent(folderState.accountId, previousKey, duration));
                                pendingStartTime = null;
                            }
                            break;
                        }
                    }
                }
                // The current key is started after the previous one is stopped even when both keys
                // are equal, so the timer restarts for the new screen.
                e5.b_2 startedEvents = startedAndResumedEvents(state, accountId, currentKey);
                events.addAll(startedEvents);
                if (!startedEvents.isEmpty()) {
                    ListIterator iterator = startedEvents.listIterator(0);
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof FolderOpenedChange) {
                            pendingStartTime = Clock.nowSeconds();
                            break;
                        }
                    }
                }
            }
            return k_2.b(events);
        }
        return t_2.s;
    }

    /**
     * Reacts to a change of folder or filter and handles three cases. Entering a folder (previous
     * id null, current id set) only starts the new key. Leaving a folder (current id null) only
     * stops the old key. Moving between folders or filters stops the old key and then starts the
     * new one. The last two cases need a previous filter, and when both ids are null nothing is
     * added. currentNavigation must be non-null because its accountId is read unconditionally.
     */
    @Override
    public final e5.b_2 transitionEvents(n_2.b_2 state, Object previous, Object current, NavigationState previousNavigation, NavigationState currentNavigation) {
        MessageFilterOption previousFilter = (MessageFilterOption) previous;
        MessageFilterOption currentFilter = (MessageFilterOption) current;
        NavigationState.FolderState previousFolder = (NavigationState.FolderState) previousNavigation;
        NavigationState.FolderState currentFolder = (NavigationState.FolderState) currentNavigation;
        e5.b_2 events = k_2.c();
        Long previousFolderId = previousFolder != null ? previousFolder.folderId : null;
        long accountId = currentFolder.accountId;
        Long currentFolderId = currentFolder.folderId;
        if (previousFolderId == null && currentFolderId != null) {
            e5.b_2 startedEvents = startedAndResumedEvents(state, accountId, new MessageListFolderScreenKey(currentFolderId, ResourceMapper.toSortIndex(currentFilter)));
            events.addAll(startedEvents);
            if (!startedEvents.isEmpty()) {
                ListIterator iterator = startedEvents.listIterator(0);
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof FolderOpenedChange) {
                        pendingStartTime = Clock.nowSeconds();
                        break;
                    }
                }
            }
        } else if (previousFolderId != null && currentFolderId == null && previousFilter != null) {
            // The stop is reported under the previous folder's account, not the current one.
            MessageListFolderScreenKey previousKey = new MessageListFolderScreenKey(previousFolder.folderId, ResourceMapper.toSortIndex(previousFilter));
            e5.b_2 stoppedEvents = resumedAndStartedEvents(state, previousFolder.accountId, previousKey);
            events.addAll(stoppedEvents);
            if (!stoppedEvents.isEmpty()) {
                ListIterator iterator = stoppedEvents.listIterator(0);
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof FolderMovedChange) {
                        Number startTime = pendingStartTime;
                        if (startTime != null) {
                            long duration = Clock.nowSeconds() - startTime.longValue();
                            events.add(buildTimedEvent(previousFolder.accountId, previousKey, duration));
                            pendingStartTime = null;
                        }
                        break;
                    }
                }
            }
        } else if (previousFolderId != null && currentFolderId != null && previousFilter != null) {
            MessageListFolderScreenKey previousKey = new MessageListFolderScreenKey(previousFolder.folderId, ResourceMapper.toSortIndex(previousFilter));
            // Changing only the filter in the same folder still gives a different key when the
            // sort index differs. For example, folder 7 with index 0 versus index 1 means the old
            // screen is stopped and the new one is started.
            MessageListFolderScreenKey currentKey = new MessageListFolderScreenKey(currentFolderId, ResourceMapper.toSortIndex(currentFilter));
            e5.b_2 stoppedEvents = resumedAndStartedEvents(state, previousFolder.accountId, previousKey);
            events.addAll(stoppedEvents);
            if (!stoppedEvents.isEmpty()) {
                ListIterator iterator = stoppedEvents.listIterator(0);
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof FolderMovedChange) {
                        Number startTime = pendingStartTime;
                        if (startTime != null) {
                            long duration = Clock.nowSeconds() - startTime.longValue();
                            events.add(buildTimedEvent(previousFolder.accountId, previousKey, duration));
                            pendingStartTime = null;
                        }
                        break;
                    }
                }
            }
            // Start events use the current folder's account, so a switch across accounts reports
            // each side under its own account.
            e5.b_2 startedEvents = startedAndResumedEvents(state, accountId, currentKey);
            events.addAll(startedEvents);
            if (!startedEvents.isEmpty()) {
                ListIterator iterator = startedEvents.listIterator(0);
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof FolderOpenedChange) {
                        pendingStartTime = Clock.nowSeconds();
                        break;
                    }
                }
            }
        }
        return k_2.b(events);
    }

    /**
     * Emits at most the single event built for this lifecycle change, plus a timed event when that
     * event is a FolderMovedChange and a start time is pending. A missing folder id or filter
     * short-circuits to t_2.s, and a null event from buildLifecycleEvent leaves nothing added to
     * the list.
     */
    @Override
    public final List collectEventsOnStart(n_2.a_2 lifecycleEvent, Object filter, NavigationState navigationState) {
        MessageFilterOption currentFilter = (MessageFilterOption) filter;
        NavigationState.FolderState folderState = (NavigationState.FolderState) navigationState;
        if ((folderState != null ? folderState.folderId : null) != null && currentFilter != null) {
            e5.b_2 events = k_2.c();
            MessageListFolderScreenKey key = new MessageListFolderScreenKey(folderState.folderId, ResourceMapper.toSortIndex(currentFilter));
            AnalyticsEvent<EventPayload> event = buildLifecycleEvent(lifecycleEvent, folderState.accountId, key);
            if (event != null) {
                events.add(event);
                // Opening stamps the timer and moving away reports the elapsed time once, the same
                // way as in the other two methods.
                if ((Object) event instanceof FolderOpenedChange) {
                    pendingStartTime = Clock.nowSeconds();
                } else if ((Object) event instanceof FolderMovedChange) {
                    Number startTime = pendingStartTime;
                    if (startTime != null) {
                        long duration = Clock.nowSeconds() - startTime.longValue();
                        events.add(buildTimedEvent(folderState.accountId, key, duration));
                        pendingStartTime = null;
                    }
                }
            }
            return k_2.b(events);
        }
        return t_2.s;
    }
}
