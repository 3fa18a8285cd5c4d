package app.download;

import app.flow.StateStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * One running download; cancel and pause are suspending and take the caller's continuation.
 */
public interface DataDownload {

    long getAccountId();

    long getOffset();

    long getSize();

    StateStream getState();

    Object cancel(ContinuationImpl continuation);

    Object pause(ContinuationImpl continuation);
}
