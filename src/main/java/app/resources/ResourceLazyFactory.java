package app.resources;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.message.MessageItemView;

/**
 * The id chooses the branch, and value must be of the type that branch casts to. Kind 4 gives the
 * message row's padding between the unseen status icon and the peer text, in pixels.
 */
public final class ResourceLazyFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public ResourceLazyFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch ($r8$classId) {
            default: {
                return ((MessageItemView) obj).getContext().getResources().getDimensionPixelSize(R.dimen.message_item_status_icon_padding);
            }
        }
    }
}
