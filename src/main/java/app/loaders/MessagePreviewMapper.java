/*
 * Turns one folder position and id into a pair of that id and the converted attachment data of the
 * folder. invoke looks up the folder id at the given index in $folderIds, takes that folder's list
 * from $messagesByFolder, and copies each StaticAttachmentRequestData into an
 * AttachmentRequestData with the same name, id and size.
 */
package app.loaders;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import app.mail.content.StaticAttachmentRequestData;

import app.mail.data.AttachmentRequestData;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps a folder index and folder id to the id paired with the attachment request data of that folder.
 */
public final class MessagePreviewMapper implements Function2 {
	public final List $folderIds;
	public final Map $messagesByFolder;
	public MessagePreviewMapper(List $outer, Map map) {
		$messagesByFolder = map;
		$folderIds = $outer;
	}

	@Override
	public final Object invoke(Object obj, Object p2) {
		int index = (Integer) obj;
		Long folderId = (Long) p2;
		// getValue throws NoSuchElementException when the key is absent, so each id in $folderIds
		// must be a map key; with $folderIds [7, 9], index 1 reads the entry for 9.
		Iterable list = (Iterable) kotlin.collections.MapsKt.getValue($messagesByFolder, $folderIds.get(index));
		Iterable $this$map$iv = list;
		List file = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
		for (Object itm : $this$map$iv) {
			StaticAttachmentRequestData iNewOrig = (StaticAttachmentRequestData) itm;
			file.add(new AttachmentRequestData(iNewOrig.name, iNewOrig.id, iNewOrig.size));
		}
		return new Pair<>(folderId, file);
	}
}
