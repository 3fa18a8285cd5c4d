/*
 * Pairs the folder-add request at a given index with one folder-remove request at index limit. It
 * reads the position data of both, runs them through the builder's PairConverter, and writes
 * rewritten holders for both indices into the shared entriesByIndex map. The remove entry is read
 * back from that map on each call, so the order of calls decides the outcome. Indices at or above
 * limit are ignored.
 */
package app.mail.requests;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;

import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import app.request.model.RequestHolder;

import account.lookup.FolderAddUserRequestMapper;
import account.lookup.FolderRemoveMapper;

import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;

import kotlin.jvm.functions.Function2;

public final class PairRequestUpdater implements Function2 {
    /**
     * Index of the folder-remove entry that every call pairs against; only call indices strictly
     * below it are processed.
     */
    public final int limit;
    /**
     * Rewritten holders keyed by list index. An entry here takes precedence over the same index in
     * entries, and each call both reads from and writes to it.
     */
    public final LinkedHashMap entriesByIndex;
    public final List entries;
    public final FolderRemoveUserRequest folderRequest;
    public final RequestBatchBuilder builder;

    public PairRequestUpdater(int i, LinkedHashMap linkedHashMap, List list, FolderRemoveUserRequest folderRemoveUserRequest, RequestBatchBuilder requestBatchBuilder) {
        this.limit = i;
        this.entriesByIndex = linkedHashMap;
        this.entries = list;
        this.folderRequest = folderRemoveUserRequest;
        this.builder = requestBatchBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object indices) {
        ((Long) obj).getClass();
        int ix = ((Integer) indices).intValue();

        int target = this.limit;
        if (ix < target) {
            // A holder already rewritten for this index wins over the original entry in the list.
            RequestHolder existing = (RequestHolder) entriesByIndex.get(ix);
            if (existing == null) {
                existing = (RequestHolder) entries.get(ix);
            }

            // Assumes the entry at ix carries a FolderAddUserRequest; any other request type
            // throws ClassCastException.
            FolderAddUserRequest candidate = (FolderAddUserRequest) existing.userRequest;
            // The remove request already rewritten at limit is used, so each pairing builds on the
            // position data of the earlier ones.
            RequestHolder currentRemove = (RequestHolder) entriesByIndex.get(target);
            var removeHolder = currentRemove != null ? (FolderRemoveUserRequest) currentRemove.userRequest : folderRequest;

            FolderPositionData before = FolderRemoveMapper.toSnapshot(removeHolder);
            FolderPositionData after  = FolderAddUserRequestMapper.toModel(candidate);

            // The converter returns two updates: the first is applied to the remove request and
            // the second to the add request.
            kotlin.Pair pair   = builder.client.convertPair(before, after);
            FolderPositionUpdate delta1 = (FolderPositionUpdate) pair.getFirst();
            FolderPositionUpdate delta2 = (FolderPositionUpdate) pair.getSecond();

            // write back both entries
            entriesByIndex.put(
              target,
              RequestHolder.withUserRequest(
                (RequestHolder) entries.get(target),
                FolderRemoveMapper.applyDelta(removeHolder, delta1)
              )
            );
            // Both new holders wrap the original list entries and replace only their user request.
            // Because ix is below target, the two map keys never collide.
            entriesByIndex.put(
              ix,
              RequestHolder.withUserRequest(
                (RequestHolder) entries.get(ix),
                FolderAddUserRequestMapper.applyIdOffset(candidate, delta2)
              )
            );
        }

        // Unit.INSTANCE satisfies the Kotlin Function2 contract; the only effect of a call is on
        // entriesByIndex.
        return Unit.INSTANCE;
    }
}
