/*
 * Pairs a DataActor with a long timestamp; equality stays by identity.
 */
package app.sync8;

public final class ActorTimestamp {
    public final DataActor actor;
    public final long timestamp;

    public ActorTimestamp(DataActor dataActor, long timestamp) {
        this.actor = dataActor;
        this.timestamp = timestamp;
    }
}
