package messageitem;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import net.calrarex.mail.R;

/**
 * Resolves the peer text colour of an unread message for AbstractMessageItemView's lazy
 * unreadPeerTextColor. Only kind 0 is created.
 */
public final class UnreadPeerColorSupplier implements Function0<Integer> {
    public final Context context;
    public final int $r8$classId;

    public UnreadPeerColorSupplier(Context context, int classId) {
        this.context = context;
        this.$r8$classId = classId;
    }

    @Override
    public final Integer invoke() {
        return ContextCompat.getColor(this.context, R.color.message_item_unread_peer_text);
    }
}
