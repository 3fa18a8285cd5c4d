package app.mail.requests;

import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import app.request.model.RequestHolder;
import account.lookup.FolderMoveMapper;
import account.lookup.FolderRemoveMapper;
import kotlin.Pair;
import kotlin.Unit;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import kotlin.jvm.functions.Function2;

/**
 * For each folder id mapped to a collection of request indices, merges the earlier
 * FolderMove requests with the pending FolderRemove request.
 *
 * <p>Returns {@link Unit}.
 */
public final class FolderMoveMerger implements Function2 {
	public final long folderId;
	public final LinkedHashSet handledIndices;
	public final int limitIndex;
	public final LinkedHashMap requestsByIndex;
	public final List requestList;
	public final FolderRemoveUserRequest removeRequest;
	public final RequestBatchBuilder merger;

	public FolderMoveMerger(long folderId, LinkedHashSet handledIndices, int limitIndex, LinkedHashMap requestsByIndex, List requestList, FolderRemoveUserRequest removeRequest, RequestBatchBuilder merger) {
		this.folderId = folderId;
		this.handledIndices = handledIndices;
		this.limitIndex = limitIndex;
		this.requestsByIndex = requestsByIndex;
		this.requestList = requestList;
		this.removeRequest = removeRequest;
		this.merger = merger;
	}

	/* o = folder id, o1 = collection of request indices referencing that folder */
	@Override
	public final Object invoke(Object o, Object o1) {
		long s1 = (Long) o;
		Collection s2 = (Collection) o1;
		Set handled = handledIndices;
		// Requests that reference the removed folder itself are all marked handled, whatever their
		// index.
		if (s1 == folderId) {
			/* Requests for the folder itself are marked handled. */
			handled.addAll(s2);
		} else {
			Iterator iterator = s2.iterator();
			while (iterator.hasNext()) {
				int idx = ((Number) iterator.next()).intValue();
				// Only move requests queued before the remove request at limitIndex are merged.
				if (idx < limitIndex) {
					Integer intKey = idx;
					RequestHolder effectiveHolder = (RequestHolder) requestsByIndex.get(intKey);
					if (effectiveHolder == null) {
						effectiveHolder = (RequestHolder) requestList.get(idx);
					}
					FolderMoveUserRequest moveReq = (FolderMoveUserRequest) effectiveHolder.userRequest;
					// The remove info is taken from the remove request already stored at limitIndex,
					// so each merged move builds on the position data of the earlier merges.
					RequestHolder removeHolder = (RequestHolder) requestsByIndex.get(Integer.valueOf(limitIndex));
					FolderRemoveUserRequest currentRemove = removeHolder != null ? (FolderRemoveUserRequest) removeHolder.userRequest : removeRequest;
					FolderPositionData removeInfo = FolderRemoveMapper.toPositionData(currentRemove);
					FolderPositionData moveInfo = FolderMoveMapper.toPositionData(moveReq);
					Pair mergedPair = merger.client.convertPair(removeInfo, moveInfo);
					FolderPositionUpdate updatedRemoveInfo = (FolderPositionUpdate) mergedPair.getFirst();
					FolderPositionUpdate updatedMoveInfo = (FolderPositionUpdate) mergedPair.getSecond();

					/* Rebuild the remove request with the merged position data. */
					requestsByIndex.put(Integer.valueOf(limitIndex),
							RequestHolder.withUserRequest((RequestHolder) requestList.get(limitIndex), FolderRemoveMapper.withPosition(currentRemove, updatedRemoveInfo))
					);
					/* Try to rebuild the move request with the second element. */
					FolderMoveUserRequest rebuiltMove = FolderMoveMapper.withPosition(moveReq, updatedMoveInfo);
					// withPosition may return null. In that case the move is dropped by marking
					// its index handled, and no rewritten holder is stored.
					if (rebuiltMove != null) {
						requestsByIndex.put(Integer.valueOf(idx), RequestHolder.withUserRequest((RequestHolder) requestList.get(idx), rebuiltMove));
						continue;
					}
					/* No move request is left: drop it. */
					handled.add(Integer.valueOf(idx));
				}
			}
		}
		return Unit.INSTANCE;
	}
}
