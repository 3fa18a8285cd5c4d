/*
 * Holds a fixed list of three Long folder ids, built once when the class is first initialised.
 */
package app.loaders;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FetchConstants {
	public static final List<Long> messageFolderIds = CollectionsKt.listOf(new Long[]{Long.valueOf(20001L), Long.valueOf(20002L), Long.valueOf(20003L)});
}
