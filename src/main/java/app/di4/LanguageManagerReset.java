/*
 * Migration that clears the language manager's first-launch flag by running ClearFirstLaunchAction
 * on the blocking dispatcher. It finds the shared_prefs folder beside the app's files directory
 * and builds the path of general_storage.xml there. That file's existence decides whether anything
 * is removed.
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

public final class LanguageManagerReset implements Migration {
    public final Context context;
    public final DispatcherSet dispatchers;

    public LanguageManagerReset(Context context, DispatcherSet dispatchers) {
        this.context = context;
        this.dispatchers = dispatchers;
    }

    @Override
    public final Object migrate(Continuation<? super Unit> completion) {
        Context appContext = context;

        String prefsParent = appContext.getFilesDir().getParent();
        File prefsDir = null;
        if (prefsParent != null) {
            prefsDir = new File(prefsParent, "shared_prefs");
            // When the folder is missing or is not a directory, prefsDir stays null, and new
            // File(null, name) then resolves the name against the process working directory.
            if (!prefsDir.exists() || !prefsDir.isDirectory()) prefsDir = null;
        }

        CoroutineContext BlockingDispatcher = dispatchers.blockingDispatcher;

        File firstLaunchFile = new File(prefsDir, "general_storage.xml");
        ClearFirstLaunchAction updateAction = new ClearFirstLaunchAction(firstLaunchFile, appContext, null);

        Object result = BuildersKt.withContext(BlockingDispatcher, updateAction, completion);
        // withContext returns COROUTINE_SUSPENDED when it suspends, and that marker must be passed
        // up unchanged; any other result completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
