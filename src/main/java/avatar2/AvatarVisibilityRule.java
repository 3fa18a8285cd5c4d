/*
 * Decides whether an AvatarView counts as visible, given the old and new content types and the
 * elapsed time.
 */
package avatar2;

import avatarmodel.AvatarContentType;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

public interface AvatarVisibilityRule {
    boolean isVisible(AvatarView view, AvatarContentType prevState, AvatarContentType nextState, long timeDiffMillis);
}
