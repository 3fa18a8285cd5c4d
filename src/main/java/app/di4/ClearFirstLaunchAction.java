/*
 * Coroutine body that removes the language_manager.is_first_launch_handled key from the private
 * general_storage preferences, but only when the given storage file exists. invoke calls create to
 * build a fresh copy bound to the caller's continuation and runs invokeSuspend on it at once. The
 * body has no suspension points, so it finishes in one pass. Because the removal uses commit,
 * which writes before returning, LanguageManagerReset runs this action on the blocking dispatcher.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

@DebugMetadata(
		c = "example.client.common.di.CommonVersionUpgradeModule$provideVersionUpgrade1060007LanguageManagerIsFirstLaunchHandled$1$1",
		f = "CommonVersionUpgradeModule.kt",
		l = {},
		m = "invokeSuspend"
)
public final class ClearFirstLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File firstLaunchFile;
    public final Context context;

    public ClearFirstLaunchAction(
            File firstLaunchFile,
            Context context,
            Continuation completion
    ) {
        // Arity 2 matches the two-argument invoke, which takes a scope and a continuation.
        super(2, completion);
        this.firstLaunchFile = firstLaunchFile;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ClearFirstLaunchAction) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance with the same captured file and context, plus a new
        // continuation.
        return new ClearFirstLaunchAction(firstLaunchFile, context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds a failure, it is rethrown before any file or preference
        // access.
        ResultKt.throwOnFailure(result);
        // Only touch the preferences when the storage file already exists
        if (!firstLaunchFile.exists()) {
            return Unit.INSTANCE;
        }

        int CONSTANT = Context.MODE_PRIVATE;
        String TAG = "general_storage";
        SharedPreferences prefs = context.getSharedPreferences(TAG, CONSTANT);

        String key = "language_manager.is_first_launch_handled";
        SharedPreferences.Editor editor = prefs.edit().remove(key);
        // commit persists the removal synchronously on the current thread.
        editor.commit();
        return Unit.INSTANCE;
    }
}
