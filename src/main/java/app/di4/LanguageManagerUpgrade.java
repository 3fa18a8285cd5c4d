/*
 * Migration that marks the language manager's first launch as handled. It runs
 * MarkFirstLaunchAction on the blocking dispatcher because that action commits preferences
 * synchronously. The target path is general_storage.xml inside the shared_prefs folder beside the
 * files directory.
 */
package app.di4;

import android.content.Context;

import kotlin.Unit;
import app.concurrent.DispatcherSet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.migration.Migration;

import java.io.File;

public final class LanguageManagerUpgrade implements Migration {
	public final Context context;
	public final DispatcherSet dispatchers;

	public LanguageManagerUpgrade(
			Context context,
			DispatcherSet dispatchers
	) {
		this.context = context;
		this.dispatchers = dispatchers;
	}

	@Override
	public final Object migrate(Continuation<? super Unit> continuation) {
		Context appContext = context;
		String prefsParent = appContext.getFilesDir().getParent();
		File prefsDir = null;
		if (prefsParent != null) {
			prefsDir = new File(prefsParent, "shared_prefs");
			// An absent or non-directory folder leaves prefsDir null, so the file path below has
			// no parent.
			if (!prefsDir.exists() || !prefsDir.isDirectory()) {
				prefsDir = null;
			}
		}

		File firstLaunchFile = new File(prefsDir, "general_storage.xml");
		CoroutineContext blockingDispatcher = dispatchers.blockingDispatcher;
		Object result = BuildersKt.withContext(blockingDispatcher, new MarkFirstLaunchAction(firstLaunchFile, appContext, null), continuation);
		// The suspension marker is forwarded as it is so the caller suspends; otherwise the
		// migration completes with Unit.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}
