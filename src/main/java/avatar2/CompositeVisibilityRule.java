/*
 * Combines AvatarVisibilityRules with logical AND, checking them in list order and stopping at the
 * first false.
 */
package avatar2;

import java.util.List;

import avatarmodel.AvatarContentType;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

public final class CompositeVisibilityRule implements AvatarVisibilityRule {

    public final List rules;

    public CompositeVisibilityRule(List list) {
        this.rules = list;
    }

    @Override
    public final boolean isVisible(AvatarView avatarView, AvatarContentType previous, AvatarContentType current, long duration) {
        // Every element must be an AvatarVisibilityRule or the loop throws ClassCastException, and
        // an empty list makes the result true.
        for (AvatarVisibilityRule rule : (List<AvatarVisibilityRule>) this.rules) {
            if (!rule.isVisible(avatarView, previous, current, duration)) {
                return false;
            }
        }
        return true;
    }
}
