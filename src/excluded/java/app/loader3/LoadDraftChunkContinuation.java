/*
 * Holds a saved list and the resume state for loading drafts by id. u records the resume value,
 * sets bit 31 of savedState and re-enters MessageLoaderActor.loadMessagesByIds.
 */
package app.loader3;

import java.util.List;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {381, 389, 402}, m = "loadDraftChunk")
public final class LoadDraftChunkContinuation extends i5.d_2 {
    public Object savedInput;
    public int savedState;
    public List savedList;
    public final MessageLoaderActor loader;

    public LoadDraftChunkContinuation(MessageLoaderActor messageLoaderActor, i5.d_2 continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object u(Object obj) {
        this.savedInput = obj;
        this.savedState |= Integer.MIN_VALUE;
        // Passes null and 0 for the two middle arguments; only this object carries state.
        return MessageLoaderActor.loadMessagesByIds(this.loader, null, 0, this);
    }
}
