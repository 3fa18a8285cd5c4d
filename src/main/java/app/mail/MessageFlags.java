package app.mail;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The flag bits of one message. A mask given to the constructor keeps only its bits of flags; when
 * it is left out (bit 2 of defaults) every bit is kept. update writes the bits of newFlags that
 * mask selects and leaves the others.
 */
public final class MessageFlags {
    public enum Flag {
        READ,
        REPLY,
        FORWARD,
        UNSEEN,
        EPACKET,
        UNSUBSCRIBE,
        SERVICE,
        MALICIOUS
    }

    // The bit of each flag, in the order the callers list them.
    public static final Map<Integer, Flag> FLAG_BITS = new LinkedHashMap<>();

    static {
        FLAG_BITS.put(4, Flag.READ);
        FLAG_BITS.put(4096, Flag.REPLY);
        FLAG_BITS.put(8192, Flag.FORWARD);
        FLAG_BITS.put(262144, Flag.UNSEEN);
        FLAG_BITS.put(1048576, Flag.EPACKET);
        FLAG_BITS.put(2097152, Flag.UNSUBSCRIBE);
        FLAG_BITS.put(8388608, Flag.SERVICE);
        FLAG_BITS.put(67108864, Flag.MALICIOUS);
    }

    public int flags;

    public MessageFlags(int flags, int mask) {
        this.flags = flags & mask;
    }

    public MessageFlags(int flags, int defaults, int mask) {
        this(flags, (defaults & 2) != 0 ? -1 : mask);
    }

    public final HashSet<Flag> getFlagSet() {
        HashSet<Flag> set = new HashSet<>();
        DispatchFunction isSet = new DispatchFunction(0, this);
        Iterator<Map.Entry<Integer, Flag>> it = FLAG_BITS.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Flag> entry = it.next();
            if ((Boolean) isSet.invoke(entry)) {
                set.add(entry.getValue());
            }
        }
        return set;
    }

    public final boolean isRead() {
        return (this.flags & 4) != 0;
    }

    public final boolean isUnseen() {
        return (this.flags & 262144) != 0;
    }

    public final void update(int newFlags, int mask) {
        this.flags = (this.flags & ~mask) | (newFlags & mask);
    }

    public final void applyFlag(int flag, int mask) {
        update(flag, mask);
    }
}
