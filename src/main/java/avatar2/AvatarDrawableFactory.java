/*
 * A Function0 whose invoke result depends on kind: 0 gives the default avatar background drawable
 * from an AvatarView's context, and any other kind gives a PollBodyJsonAdapter over a PollSender's
 * json.
 */
package avatar2;

import kotlin.jvm.functions.Function0;
import app.poll2.PollSender;
import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.poll.entity.PollBodyJsonAdapter;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

public final class AvatarDrawableFactory implements Function0 {

    public final int kind;
    public final Object source;

    public AvatarDrawableFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object source = this.source;
        // source must be an AvatarView for kind 0 and a PollSender otherwise, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                int duration = AvatarView.DEFAULT_VALUE;
                return ((AvatarView) source).getContext().getDrawable(R.drawable.default_avatar_background);
            default:
                return new PollBodyJsonAdapter(((PollSender) source).json);
        }
    }
}
