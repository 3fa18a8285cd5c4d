/*
 * Keeps the state of the loader's batch handling across suspensions in five object slots, two
 * arrays and an int. u records the resume value, sets the top bit of resumeState and calls
 * loader.handleBatch with null and this object.
 */
package app.loader3;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {143, 148, 153, 158, 163, 168, 173, 142}, m = "handle")
public final class HandleContinuation extends i5.d_2 {
    public Object savedRef1;
    public Object savedRef2;
    public Object savedRef3;
    public Object savedRef4;
    public Object savedRef5;
    public Object[] savedArray1;
    public Object[] savedArray2;
    public int savedInt;
    public Object resumeValue;
    public int resumeState;
    public Object savedResult;
    public final MessageLoaderActor loader;

    public HandleContinuation(MessageLoaderActor messageLoaderActor, i5.d_2 continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object u(Object obj) {
        this.resumeValue = obj;
        // Only bit 31 changes; e.g. a resumeState of 2 becomes 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return this.loader.handleBatch(null, this);
    }
}
