package avatar2;

import avatar4.AvatarState;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

public interface AvatarVisibilityRule {
    /**
     * Returns whether to treat the avatar as visible for the change from prevState to nextState.
     */
    boolean isVisible(AvatarView view, AvatarState prevState, AvatarState nextState, long timeDiffMillis);
}
