/*
 * Holds the manager's downloadAvatar state across suspension: the resume point, the last result,
 * the versioned body and the file size. On resume it calls fetchMetadata with itself.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;
import app.http.VersionedBody;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAvatarManager",
        f = "DataAvatarManager.kt",
        l = {497, 502},
        m = "downloadAvatar"
)
public final class DownloadAvatarContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public VersionedBody avatarInfo;
    public long fileSize;
    public final DataAvatarManager manager;

    public DownloadAvatarContinuation(DataAvatarManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of labelState before this object is handed back to fetchMetadata.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.fetchMetadata(0L, this, null);
    }
}
