package app.attachment2;

import app.attachment4.AttachmentFile;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import app.filelist.SelectionUpdater;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Suspend block that delivers one captured attachment list to the selection updater in a single
 * step.
 */
@DebugMetadata(c = "net.calrarex.mail.domain.usecase.attachment.AttachmentFileListObserveUseCase$perform$1$1$1", f = "AttachmentFileListObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class AttachmentFileListEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<AttachmentFile> files;
    public final SelectionUpdater onList;

    public AttachmentFileListEmitter(
            SelectionUpdater selectionUpdater,
            List list,
            Continuation continuation) {
        super(2, continuation);
        onList = selectionUpdater;
        // The raw list is stored without a check, so a wrong element type only fails where the
        // elements are read.
        files = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume throws here, so the updater is never handed the list.
        ResultKt.throwOnFailure(obj);
        onList.invoke(files);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachmentFileListEmitter(onList, files, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentFileListEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
