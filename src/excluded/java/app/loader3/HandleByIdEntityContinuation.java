/*
 * Keeps the state of a long-running loader routine between suspension points and resumes it. The
 * fields hold an iterator, message and result lists, sixteen generic slots, seven string keys, two
 * longs and an entity map. u stores the resume value, flags savedState and re-enters
 * loader.saveMessages with this object as the only non-null argument, so nothing but these fields
 * carries state into that call.
 */
package app.loader3;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {636, 637, 638, 639, 640, 644, 655, 666, 728, 733, 738, 743, 748, 753, 766, 769}, m = "handleMessageListByIdEntity")
public final class HandleByIdEntityContinuation extends i5.d_2 {
    public Iterator savedIterator;
    public LinkedList savedMessageList;
    public LinkedList savedResultList;
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object savedValue4;
    public Object savedValue5;
    public Object savedValue6;
    public Object savedValue7;
    public Object savedValue8;
    public Object savedValue9;
    public Object savedValue10;
    public Object savedValue11;
    public Object savedValue12;
    public Object savedValue13;
    public Object savedValue14;
    public Object savedValue15;
    public Object savedValue16;
    public String savedKey1;
    public Object savedResult;
    public String savedKey2;
    public String savedKey3;
    public String savedKey4;
    public String savedKey5;
    public String savedKey6;
    public String savedKey7;
    public long savedLong1;
    public long savedLong2;
    public Map savedEntityMap;
    public Object savedInput;
    public int savedState;
    // Fixed at construction; saveMessages is always called on this same loader.
    public final MessageLoaderActor loader;

    public HandleByIdEntityContinuation(MessageLoaderActor messageLoaderActor, i5.d_2 continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object u(Object obj) {
        this.savedInput = obj;
        // OR-ing in Integer.MIN_VALUE sets only bit 31 and keeps the low bits, e.g. a savedState
        // of 3 becomes 0x80000003.
        this.savedState |= Integer.MIN_VALUE;
        return this.loader.saveMessages(null, null, this);
    }
}
