/*
 * Pairs a DataActor with a timeout value, both fixed at construction.
 */
package app.sync8;

public final class ActorRef {
    public final DataActor actor;
    public final long timeout;

    public ActorRef(DataActor actor, long timeout) {
        this.actor = actor;
        this.timeout = timeout;
    }
}
