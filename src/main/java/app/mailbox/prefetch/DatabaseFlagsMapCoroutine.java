/*
 * Scans the folder holding the app's databases and returns a map from account id to a bit set of
 * the per-account database files found there. A file named id-suffix.db whose id parses as a Long
 * ORs one bit into that account's entry: 1 preload, 2 dynamic, 4 static, 8 request, 16 local
 * search history. invoke builds a copy through create and runs the body at once; the body never
 * suspends.
 */
package app.mailbox.prefetch;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.LinkedHashMap;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

import kotlin.jvm.functions.Function2;

import filter.NumberUtils;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.prefetcher.DataAccountMailboxPrefetcher$findAndPrefetchMailboxes$databaseFlagsMap$1", f = "DataAccountMailboxPrefetcher.kt", l = {}, m = "invokeSuspend")
public final class DatabaseFlagsMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final DataAccountMailboxPrefetcher prefetcher;

	public DatabaseFlagsMapCoroutine(DataAccountMailboxPrefetcher prefetcher, kotlin.coroutines.Continuation<? super DatabaseFlagsMapCoroutine> completion)
	{
		super(2, (kotlin.coroutines.Continuation) completion);
		this.prefetcher = prefetcher;
	}

	@Override
	public final Object invoke(Object value, Object completion)
	{
		CoroutineScope scope = (CoroutineScope) value;
		DatabaseFlagsMapCoroutine task = (DatabaseFlagsMapCoroutine) create(scope, (kotlin.coroutines.Continuation) completion);
		return task.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
	{
		return new DatabaseFlagsMapCoroutine(this.prefetcher, completion);
	}

	// Builds a map of account id to the kinds of database files found next to the main database.
	@Override
	public final Object invokeSuspend(Object result)
	{
		ResultKt.throwOnFailure(result);
		// Only the parent of the path for a database called database is used, and that database
		// need not exist. A null parent leaves the empty map.
		File databaseDir = this.prefetcher.context.getDatabasePath("database").getParentFile();
		// Returned unchanged when the folder is null, is not a directory, or listFiles returns
		// null.
		Object databaseFlags = kotlin.collections.MapsKt.emptyMap();
		if (databaseDir != null)
		{
			if (!databaseDir.isDirectory())
			{
				databaseDir = null;
			}

			if (databaseDir != null)
			{
				// listFiles gives null if the folder cannot be read, which also leaves the empty
				// map.
				File[] files = databaseDir.listFiles();
				if (files != null)
				{
					// A listed but empty directory returns this empty LinkedHashMap, not EmptyMap.
					LinkedHashMap flags = new LinkedHashMap<>();
					databaseFlags = flags;
					for (File file : files)
					{
						// endsWith with ignoreCase false is case-sensitive, so 42-PRELOAD.db is
						// skipped. The else-if chain gives each file at most one bit.
						if (kotlin.text.StringsKt.endsWith(file.getName(), "-preload.db", false))
						{
							// substringBefore cuts at the first occurrence of the suffix.
							// 42-preload.db yields key 42 and -7-preload.db yields -7.
							// abc-preload.db or a bare -preload.db gives text that toLongOrNull
							// rejects, so that file is ignored.
							Long accountId = StringsKt.toLongOrNull(kotlin.text.StringsKt.substringBefore(file.getName(), "-preload.db", file.getName()));
							if (accountId != null)
							{
								// Bits accumulate per account: after 42-preload.db and
								// 42-static.db the entry holds 1 | 4 = 5, whichever order
								// listFiles returns them in.
								int flag = NumberUtils.orZero((Integer) flags.get(accountId)) | 1;
								flags.put(accountId, flag);
							}
						}
						else if (kotlin.text.StringsKt.endsWith(file.getName(), "-dynamic.db", false))
						{
							Long accountId = StringsKt.toLongOrNull(kotlin.text.StringsKt.substringBefore(file.getName(), "-dynamic.db", file.getName()));
							if (accountId != null)
							{
								int flag = NumberUtils.orZero((Integer) flags.get(accountId)) | 2;
								flags.put(accountId, flag);
							}
						}
						else if (kotlin.text.StringsKt.endsWith(file.getName(), "-static.db", false))
						{
							Long accountId = StringsKt.toLongOrNull(kotlin.text.StringsKt.substringBefore(file.getName(), "-static.db", file.getName()));
							if (accountId != null)
							{
								int flag = NumberUtils.orZero((Integer) flags.get(accountId)) | 4;
								flags.put(accountId, flag);
							}
						}
						else if (kotlin.text.StringsKt.endsWith(file.getName(), "-request.db", false))
						{
							Long accountId = StringsKt.toLongOrNull(kotlin.text.StringsKt.substringBefore(file.getName(), "-request.db", file.getName()));
							if (accountId != null)
							{
								int flag = NumberUtils.orZero((Integer) flags.get(accountId)) | 8;
								flags.put(accountId, flag);
							}
						}
						else if (kotlin.text.StringsKt.endsWith(file.getName(), "-localsearchhistory.db", false))
						{
							Long accountId = StringsKt.toLongOrNull(kotlin.text.StringsKt.substringBefore(file.getName(), "-localsearchhistory.db", file.getName()));
							if (accountId != null)
							{
								int flag = NumberUtils.orZero((Integer) flags.get(accountId)) | 16;
								flags.put(accountId, flag);
							}
						}
					}
				}
			}
		}

		// Callers receive an immutable empty map when the folder could not be listed; otherwise
		// they get a mutable LinkedHashMap keyed by Long with Integer values.
		return databaseFlags;
	}
}
