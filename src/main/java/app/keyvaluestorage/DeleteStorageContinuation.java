/*
 * Suspend lambda that wipes a SharedPreferenceKeyValueStorage. invoke builds a fresh copy through
 * create and runs invokeSuspend. invokeSuspend empties every entry with a synchronous commit and
 * then removes the backing store, returning the Boolean outcome of that removal. On API 24 and up,
 * Context.deleteSharedPreferences does the removal; below that, deletePreferenceFiles deletes the
 * files by path.
 */
package app.keyvaluestorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.core.keyvaluestorage.SharedPreferenceKeyValueStorage$delete$2",
        f = "SharedPreferenceKeyValueStorage.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeleteStorageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SharedPreferenceKeyValueStorage owner;

    public DeleteStorageContinuation(SharedPreferenceKeyValueStorage storage, kotlin.coroutines.Continuation<? super DeleteStorageContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        owner = storage;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation<? super DeleteStorageContinuation> continuation = (kotlin.coroutines.Continuation<? super DeleteStorageContinuation>) completion;
        return ((DeleteStorageContinuation) create(coScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DeleteStorageContinuation(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any preference is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        SharedPreferenceKeyValueStorage storage = owner;
        SharedPreferences sharedPreferences = storage.getSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();

        edit.clear();
        // commit, not apply, writes the empty state synchronously, so the clear is finished before
        // the file removal that follows.
        edit.commit();
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? storage.context.deleteSharedPreferences(storage.name) : DeleteStorageContinuation.deletePreferenceFiles(storage.name, storage.context);
    }

    // Below API 24 the backup and XML files of the preferences are deleted by hand.
    private static boolean deletePreferenceFiles(String prefName, Context ctx) {
        // The parent of the files directory is the app data directory. If it is null, nothing is
        // deleted and false is returned.
        String parentDirPath = ctx.getFilesDir().getParent();
        boolean result = false;
        if (parentDirPath != null) {
            // For name "prefs", the paths become <data dir>/shared_prefs/prefs.bak and <data
            // dir>/shared_prefs/prefs.xml.
            String prefsDirPath = (parentDirPath + File.separator) + "shared_prefs" + File.separator;
            new File(prefsDirPath + prefName + ".bak").delete();
            File file = new File(prefsDirPath + prefName + ".xml");
            file.getPath();
            file.exists();
            // The returned value reflects only the .xml delete; the outcome of the .bak delete is
            // not reported.
            result = file.delete();
        }
        return result;
    }
}
