/*
 * Pairs a MergeStrategyKey with a SytaBexMerger for whoever collects these entries, and builds
 * both again on every call rather than caching them.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.SytaBexMerger;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Each get() pairs a fresh SytaBexMerger with the DRAFT_SAVED / DRAFT_SEND key.
 */
public final class SytaBexProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        SytaBexMerger handler = new SytaBexMerger();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.DRAFT_SAVED,
                UserRequest.RequestType.DRAFT_SEND
        );
        // Key first and merger second, matching every MergeStrategyKey provider in this package.
        return new kotlin.Pair<>(key, handler);
    }
}
