package app.messageitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import net.calrarex.mail.presentation.view.avatar.AvatarView;

/**
 * The views every message row has, whatever its layout: the root, the avatar and its container,
 * the label and count badges, subject, date and peer texts, the favourite icon, and a second date
 * text that only some layouts have (null otherwise). The row base class binds through these.
 */
public final class BaseMessageItemViewBinding {
    public final View root;
    public final View avatarContainer;
    public final AvatarView avatar;
    public final AppCompatTextView labelBadge;
    public final AppCompatTextView countBadge;
    public final AppCompatTextView subjectText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView peerText;
    public final ImageView favoriteIcon;
    public final TextView secondaryDateText;

    public BaseMessageItemViewBinding(View root, View avatarContainer, AvatarView avatar, AppCompatTextView labelBadge, AppCompatTextView countBadge, AppCompatTextView subjectText, AppCompatTextView dateText, AppCompatTextView peerText, ImageView favoriteIcon, TextView secondaryDateText) {
        this.root = root;
        this.avatarContainer = avatarContainer;
        this.avatar = avatar;
        this.labelBadge = labelBadge;
        this.countBadge = countBadge;
        this.subjectText = subjectText;
        this.dateText = dateText;
        this.peerText = peerText;
        this.favoriteIcon = favoriteIcon;
        this.secondaryDateText = secondaryDateText;
    }
}
