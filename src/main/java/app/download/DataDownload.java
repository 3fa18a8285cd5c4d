package app.download;

import app.mail.data.OperationState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * One running download; cancel and pause are suspending and take the caller's continuation.
 */
public interface DataDownload {

    long getAccountId();

    long getOffset();

    long getSize();

    kotlinx.coroutines.flow.StateFlow<OperationState<Long>> getState();

    Object cancel(ContinuationImpl continuation);

    Object pause(ContinuationImpl continuation);
}
