/*
 * Acts as a per-element callback for indexed request iteration. It records the position of each
 * request marker and collects the argument ids of FOLDER_ADD requests into caller-owned
 * collections, which it changes in place.
 */
package mail.modification.merge;

import kotlin.Unit;

import java.util.HashMap;
import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.jvm.functions.Function2;

public final class FolderIdCollector implements Function2 {
	public final HashMap folderIdByName;
	public final LinkedList folderIds;

	public FolderIdCollector(HashMap folderIdByName, LinkedList folderIds) {
		this.folderIdByName = folderIdByName;
		this.folderIds = folderIds;
	}

	@Override
	public final Object invoke(Object index, Object item) {
		Integer position = (Integer) index;
		UserRequest request = (UserRequest) item;
		String marker = request.getMarker();
		// A repeated marker overwrites its earlier index, and a null marker becomes a null HashMap
		// key.
		folderIdByName.put(marker, position);
		if (request.type == UserRequest.RequestType.FOLDER_ADD) {
			Number folderId = ((FolderAddUserRequest) request).arguments.id;
			// FOLDER_ADD requests without an id add nothing.
			if (folderId != null) {

				Long id = folderId.longValue();
				folderIds.add(id);
			}
		}

		return Unit.INSTANCE;
	}
}
