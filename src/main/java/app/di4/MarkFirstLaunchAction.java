/*
 * Coroutine body that stores the string "true" under language_manager.is_first_launch_handled in
 * the private general_storage preferences, and does nothing when the given storage file does not
 * exist. invoke calls create to make a new instance bound to the caller's continuation and runs
 * its body at once. The body has no suspension points. The flag is stored as a string, so reading
 * it with getBoolean would throw ClassCastException.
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
		c = "example.client.common.di.CommonVersionUpgradeModule$provideVersionUpgrade1040005LanguageManagerIsFirstLaunchHandled$1$1",
		f = "CommonVersionUpgradeModule.kt",
		l = {},
		m = "invokeSuspend"
)
public final class MarkFirstLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File firstLaunchFile;
    public final Context context;

    public MarkFirstLaunchAction(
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
        return ((MarkFirstLaunchAction) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarkFirstLaunchAction(firstLaunchFile, context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any disk access.
        ResultKt.throwOnFailure(result);
        // Only touch the preferences when the storage file already exists
        if (!firstLaunchFile.exists()) return Unit.INSTANCE;
        int prefsMode = Context.MODE_PRIVATE;
        SharedPreferences prefs = context.getSharedPreferences("general_storage", prefsMode);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language_manager.is_first_launch_handled", "true");
        // commit writes to disk before returning, which is why the caller runs this action on a
        // blocking dispatcher.
        editor.commit();
        return Unit.INSTANCE;
    }
}
