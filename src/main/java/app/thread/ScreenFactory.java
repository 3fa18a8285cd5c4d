/*
 * Creates poll loops over a StreamSessionManager: a RemoteIdSyncer without an id, or a
 * DataDiffRevisionObtainLooper for a given id and ClientMode.
 */
package app.thread;

import app.poller.StreamSessionManager;
import app.revision.poller.DataDiffRevisionObtainLooper;
import app.revision.poller.RemoteIdSyncer;
import app.sync.revision.ClientMode;

public interface ScreenFactory {

    RemoteIdSyncer createScreen(StreamSessionManager sessionManager);

    DataDiffRevisionObtainLooper createScreenWithId(long id, ClientMode mode, StreamSessionManager sessionManager);
}
