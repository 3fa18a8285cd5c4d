/*
 * Fixed sets of folder ids: all nine that FolderIds produces, 20001 to 20003, and 10003 with
 * 10004.
 */
package app.mail.folder;

import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class FolderIdSets {
	public static final HashSet allIds;
	public static final HashSet extendedIds;
	public static final HashSet systemIds;

	static {
		// Elements are Long, so contains(10003) with an int never matches; pass 10003L.
		allIds = SetsKt.hashSetOf(new Long[]{0L, 10000L, 10001L, 10002L, 10003L, 10004L, 20001L, 20002L, 20003L});
		extendedIds = SetsKt.hashSetOf(new Long[]{20001L, 20002L, 20003L});
		systemIds = SetsKt.hashSetOf(new Long[]{10003L, 10004L});
	}
}
