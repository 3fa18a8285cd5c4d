/*
 * Decides visibility from elapsed time. A change from UNINITIALIZED to another type needs more
 * than firstThreshold, any other pair needs more than secondThreshold, and UNINITIALIZED to
 * UNINITIALIZED is never visible.
 */
package avatar2;

import avatarmodel.AvatarContentType;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

public final class TimeThresholdVisibilityRule implements AvatarVisibilityRule {

    public final long firstThreshold;
    public final long secondThreshold;

    public TimeThresholdVisibilityRule(long first, long second) {
        this.firstThreshold = first;
        this.secondThreshold = second;
    }

    @Override
    public final boolean isVisible(AvatarView avatarview, AvatarContentType prevstate, AvatarContentType nextstate, long elapsed) {
        AvatarContentType avatarstate = AvatarContentType.UNINITIALIZED;
        if (prevstate == avatarstate && nextstate == avatarstate) {
            return false;
        }
        if (prevstate == avatarstate && nextstate != avatarstate) {
            // The comparison is strictly greater: with firstThreshold 300, elapsed 300 is not
            // visible and 301 is.
            if (Long.compare(elapsed, this.firstThreshold) > 0) {
                return true;
            }
            return false;
        }
        if (Long.compare(elapsed, this.secondThreshold) > 0) {
            return true;
        }
        return false;
    }
}
