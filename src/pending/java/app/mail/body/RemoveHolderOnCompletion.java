package app.mail.body;

import D5.P0_2;

// Removes the finished job from its state holder.
public final class RemoveHolderOnCompletion implements r5.l_2 {
    /**
     * Key of the entry to remove when the job ends.
     */
    public final P0_2 key;
    public final DataBodyLoaderStateHolder owner;

    public RemoveHolderOnCompletion(P0_2 key, DataBodyLoaderStateHolder owner) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object g(Object cause) {
        // Runs whatever the cause is, so jobs never keeps an entry for a finished job.
        this.owner.jobs.remove(this.key);
        return c5.z_2.a;
    }
}
