/*
 * Folds a batch of chat events into general settings. reduce walks the list in order, starting
 * from the given SettingsGeneralData, and replaces a working copy each time an event changes
 * something. The starting settings come from a NormemexFetcher built with the Moshi instance,
 * which createUpdatable returns. getSupportedModes returns the event types declared here. Events
 * are dispatched on their type's ordinal, and the result is null when no event built a copy,
 * otherwise the last copy.
 */
package app.settings.reducers;

import com.squareup.moshi.Moshi;

import kotlinx.coroutines.Job;

import app.database.MultiQueryFunction;

import app.flow.cache.ValueRetriever;

import app.forwarding.Forwarding;

import app.mail.data.SettingsGeneralData;

import app.mail.fetch.NormemexFetcher;

import app.updatable.Condition;

import kotlin.Unit;

import chunk.ChatEvent;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mail.read.MailReadUpdatableSingle;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsReducer extends MailReadUpdatableSingle {
    public final NormemexFetcher store;
    /**
     * getSupportedModes returns this same mutable set on every call, so a caller that changes it
     * changes it for this reducer.
     */
    public final HashSet actionTypes = kotlin.collections.SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.NORMEMEX_UPDATE, ChatEvent.ChatEventType.FILTER_ADDED, ChatEvent.ChatEventType.FILTER_REMOVED, ChatEvent.ChatEventType.FORWARDING_ADDED, ChatEvent.ChatEventType.FORWARDING_REMOVED, ChatEvent.ChatEventType.FORWARDING_CONFIRMED, ChatEvent.ChatEventType.IDENTITY_ADDED, ChatEvent.ChatEventType.IDENTITY_REMOVED});

    public SettingsReducer(Moshi provider, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.store = new NormemexFetcher(provider);
    }

    @Override // mail.read.MailReadUpdatableSingle
    public final ValueRetriever<SettingsGeneralData> createUpdatable() {
        return this.store;
    }

    @Override // mail.read.MailReadUpdatableSingle
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.actionTypes;
    }

    @Override // mail.read.MailReadUpdatableSingle
    public final Object reduce(Object obj, List list) {
        SettingsGeneralData settingsGeneralData = (SettingsGeneralData) obj;
        Iterator it = list.iterator();
        // updated stays null until an event builds a copy; each branch falls back to the starting
        // settings, so the first change copies obj and later ones chain onto the previous copy,
        // e.g. two ordinal-28 events starting from a count of 1 end at 3.
        SettingsGeneralData updated = null;
        while (it.hasNext()) {
            ChatEvent chatEvent = (ChatEvent) it.next();
            // Dispatch uses the enum position, so inserting or reordering ChatEvent.ChatEventType
            // constants sends events to other branches.
            int ordinal = chatEvent.getType().ordinal();
            if (ordinal == 28) {
                if (updated == null) {
                    updated = settingsGeneralData;
                }
                updated = SettingsGeneralData.copy(updated, false, 0L, updated.additionalIdentityCount + 1, null, 11);
            } else if (ordinal != 32) {
                if (ordinal != 33) {
                    switch (ordinal) {
                        case 36:
                            if (updated == null) {
                                updated = settingsGeneralData;
                            }
                            // Ordinal 36 lowers the filter count by one per event, while ordinal
                            // 33 raises it.
                            updated = SettingsGeneralData.copy(updated, false, updated.filterCount - 1, 0L, null, 13);
                            break;
                        case 37:
                            // Compared against the state the batch started from
                            boolean enabled = ((ChatEvent.NormemexUpdate) chatEvent).normemex.enabled;
                            if (settingsGeneralData.normemexEnabled != enabled) {
                                if (updated == null) {
                                    updated = settingsGeneralData;
                                }
                                // Only a real change in the enabled flag builds a copy; an event
                                // repeating the starting value leaves updated as it was, possibly
                                // null.
                                updated = SettingsGeneralData.copy(updated, enabled, 0L, 0L, null, 14);
                                break;
                            } else {
                                break;
                            }
                        case 38:
                            ChatEvent.ForwardingAddedEvent forwardingAdded = (ChatEvent.ForwardingAddedEvent) chatEvent;
                            if (updated == null) {
                                updated = settingsGeneralData;
                            }
                            // The list is copied so the previous settings object keeps its own
                            // list; the new Forwarding takes the event's email and confirmation
                            // flag and goes at the end.
                            ArrayList addedList = new ArrayList(updated.activeForwardingList);
                            addedList.add(new Forwarding(forwardingAdded.email, forwardingAdded.isConfirmed));
                            Unit addedUnit = Unit.INSTANCE;
                            updated = SettingsGeneralData.copy(updated, false, 0L, 0L, addedList, 7);
                            break;
                        case 39:
                            ChatEvent.ForwardingRemovedEvent forwardingRemoved = (ChatEvent.ForwardingRemovedEvent) chatEvent;
                            // Starts from the working copy when there is one, so forwardings added
                            // earlier in the same batch can be removed.
                            ArrayList remainingList = new ArrayList(updated == null ? settingsGeneralData.activeForwardingList : updated.activeForwardingList);
                            // removeIf drops every forwarding for which the MultiQueryFunction
                            // built from 5 and the event returns true.
                            remainingList.removeIf(new FunctionPredicate(new MultiQueryFunction(5, forwardingRemoved)));
                            Unit removedUnit = Unit.INSTANCE;
                            if (updated == null) {
                                updated = settingsGeneralData;
                            }
                            updated = SettingsGeneralData.copy(updated, false, 0L, 0L, remainingList, 7);
                            break;
                        case 40:
                            // This branch casts the event to SendEvent and rebuilds each
                            // forwarding whose email matches with true as its flag.
                            ChatEvent.SendEvent sendEvent = (ChatEvent.SendEvent) chatEvent;
                            if (updated == null) {
                                updated = settingsGeneralData;
                            }
                            List<Forwarding> lanlator = updated.activeForwardingList;
                            ArrayList confirmedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lanlator, 10));
                            for (Forwarding forwarding : lanlator) {
                                // Matching lanlator are replaced with confirmed copies. All
                                // others keep their position and flag.
                                if (Intrinsics.areEqual(forwarding.email, sendEvent.email)) {
                                    forwarding = new Forwarding(forwarding.email, true);
                                }
                                confirmedList.add(forwarding);
                            }
                            // A copy is built even when no forwarding matched, so updated is
                            // non-null after this branch.
                            updated = SettingsGeneralData.copy(updated, false, 0L, 0L, confirmedList, 7);
                            break;
                    }
                } else {
                    if (updated == null) {
                        updated = settingsGeneralData;
                    }
                    updated = SettingsGeneralData.copy(updated, false, updated.filterCount + 1, 0L, null, 13);
                }
            } else {
                if (updated == null) {
                    updated = settingsGeneralData;
                }
                // Lowers the additional identity count by one per event, the reverse of the
                // ordinal 28 branch.
                updated = SettingsGeneralData.copy(updated, false, 0L, updated.additionalIdentityCount - 1, null, 11);
            }
        }
        return updated;
    }
}
