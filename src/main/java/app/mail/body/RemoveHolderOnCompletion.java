/*
 * Serves as a completion callback that removes its job key from the owning
 * DataBodyLoaderStateHolder's jobs.
 */
package app.mail.body;

import kotlinx.coroutines.Job;

// Removes the finished job from its state holder.
public final class RemoveHolderOnCompletion implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Job key;
    public final DataBodyLoaderStateHolder owner;

    public RemoveHolderOnCompletion(Job key, DataBodyLoaderStateHolder owner) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final kotlin.Unit invoke(Throwable cause) {
        // The cause is ignored, so the same removal runs whatever cause arrives, null included.
        this.owner.jobs.remove(this.key);
        return kotlin.Unit.INSTANCE;
    }
}
