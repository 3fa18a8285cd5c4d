/*
 * Converts a stored MessageData record into a MessageIndex by packing selected flag bits, its
 * folder and its icon into a one-byte attribute mask, and offers two launch helpers that both end
 * in LaunchSyncTaskKt.launchSyncTaskIn. The mask keeps the other MessageData fields alongside it
 * and attaches the caller's indexId.
 */
package app.coroutine3;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import app.dynamic.MessageData;
import kotlin.jvm.functions.Function1;
import app.mail.MessageFlags;
import app.mail.MessageIndex;
import app.mail.data.DataMessageBriefId;
import app.util.BitFlags;


import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TutorialMessageMapper {
    public static final MessageIndex toMessageItem(MessageData messageData, long indexId) {
        // Flag-to-action table; built but not used for the result
        kotlin.collections.MapsKt.mapOf(new Pair<>(4, MessageFlags.Flag.READ), new Pair<>(4096, MessageFlags.Flag.REPLY), new Pair<>(8192, MessageFlags.Flag.FORWARD), new Pair<>(262144, MessageFlags.Flag.UNSEEN), new Pair<>(1048576, MessageFlags.Flag.EPACKET), new Pair<>(2097152, MessageFlags.Flag.UNSUBSCRIBE), new Pair<>(8388608, MessageFlags.Flag.SERVICE), new Pair<>(67108864, MessageFlags.Flag.MALICIOUS));
        long folder = messageData.folder;
        boolean hasIcon = true;
        // Only folder ids 10000 and 10002 set the lowest mask bit.
        boolean isSpecialFolder = folder == 10002L || folder == 10000L;
        int flagAttributes = 0;
        // Each of these becomes 0 or 1 from one bit of messageData.flags, as reported by
        // BitFlags.isSet.
        int read = BitFlags.isSet(messageData.flags, 4) ? 1 : 0;
        int unseen = BitFlags.isSet(messageData.flags, 262144) ? 1 : 0;
        if (messageData.icon <= 0) {
            hasIcon = false;
        }
        int replied = BitFlags.isSet(messageData.flags, 4096) ? 1 : 0;
        int forwarded = BitFlags.isSet(messageData.flags, 8192) ? 1 : 0;
        int malicious = BitFlags.isSet(messageData.flags, 67108864) ? 1 : 0;
        if (isSpecialFolder) flagAttributes = flagAttributes | 1;
        // Bit 2 is inverted: it is set when the read bit is absent.
        if (read == 0) flagAttributes = flagAttributes | 2;
        if (unseen != 0) flagAttributes = flagAttributes | 4;
        // An icon value of zero or below leaves bit 8 clear.
        if (hasIcon) flagAttributes = flagAttributes | 8;
        if (replied != 0) flagAttributes = flagAttributes | 16;
        if (forwarded != 0) flagAttributes = flagAttributes | 32;
        if (malicious != 0) flagAttributes = flagAttributes | 64;
        // The highest mask bit is 64, so the total is at most 127 and the byte cast never wraps.
        // Example: folder 10000, flags 4100 (bits 4 and 4096), icon 0 gives 1 plus 16, so 17.
        return new MessageIndex(messageData.id, folder, messageData.thread, messageData.ctime, messageData.mtime, (byte) flagAttributes, messageData.regularAttachmentCount, new DataMessageBriefId(messageData.contentId), indexId);
    }

    /**
     * Thin wrapper that hands all four arguments straight to launchSyncTaskIn and returns its Job.
     */
    public static final Job launchSyncTask(CoroutineScope coroutineScope, CoroutineContext dispatcher, Function1 callback, Function1 block) {
        return app.coroutine.LaunchSyncTaskKt.launchSyncTaskIn(coroutineScope, dispatcher, callback, block);
    }

    public static final Job launch(CoroutineScope coroutineScope, CoroutineContext dispatcher, Function1 callback, Function1 block) {
        // Same as launchSyncTask, with identical arguments.
        return launchSyncTask(coroutineScope, dispatcher, callback, block);
    }
}
