/*
 * Delivers one captured list of attachment files to a SelectionUpdater. invoke builds a copy
 * through create, bound to the given continuation, and then runs invokeSuspend. invokeSuspend
 * rethrows a failed resume value and otherwise passes the list to the updater.
 */
package app.attachment2;

import app.attachment4.AttachmentFile;
import app.coroutine.Continuation;
import app.coroutine.CoroutineScope;
import app.coroutine.DebugMetadata;
import app.coroutine.SuspendLambda;
import app.common.Unit;
import app.common.ResultKt;
import app.filelist.SelectionUpdater;
import app.functions.Function2;

import java.util.List;

@DebugMetadata(c = "net.calrarex.mail.domain.usecase.attachment.AttachmentFileListObserveUseCase$perform$1$1$1", f = "AttachmentFileListObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class AttachmentFileListEmitter extends SuspendLambda implements Function2 {
    public final List<AttachmentFile> files;
    public final SelectionUpdater onList;

    public AttachmentFileListEmitter(
            SelectionUpdater selectionUpdater,
            List list,
            Continuation continuation) {
        super(2, continuation);
        onList = selectionUpdater;
        files = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The same list reference given to the constructor reaches the updater, and create hands
        // that reference on to each new instance as well.
        onList.invoke(files);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AttachmentFileListEmitter(onList, files, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentFileListEmitter) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
