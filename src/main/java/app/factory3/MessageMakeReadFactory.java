/*
 * Yields one of three results by class id on each invoke, with value cast to match: a JSON adapter
 * for the make-read body, a BaseMessageItemViewBinding assembled from a MessageItemView's own
 * binding, or a back-button event sent to a PinCodeFragment.
 */
package app.factory3;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.MessageItemViewBinding;
import app.messageitem.BaseMessageItemViewBinding;
import net.calrarex.mail.data.rest.mail.entity.message.MessageMakeReadBodyJsonAdapter;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;
import net.calrarex.mail.presentation.view.avatar.AvatarView;
import net.calrarex.mail.presentation.view.message.MessageItemView;
import pincode.PinCodeFragment;
import pincode.PinCodeViewEvent;

public final class MessageMakeReadFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public MessageMakeReadFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch ($r8$classId) {
            case 0: {
                com.squareup.moshi.Moshi moshi = ((MailRestApi) obj).client;
                return new MessageMakeReadBodyJsonAdapter(moshi);
            }
            case 1: {
                MessageItemViewBinding messageItemBinding = ((MessageItemView) obj).binding;
                if (messageItemBinding == null) {
                    messageItemBinding = null;
                }
                MessageItemView rootView = messageItemBinding.rootView;
                // Each child view is taken from MessageItemViewBinding and placed into
                // BaseMessageItemViewBinding, whose constructor order differs: the container and
                // avatar come right after the root, while the date and sender text follow the
                // subject.
                AppCompatTextView dateText = messageItemBinding.dateText;
                AppCompatTextView fromText = messageItemBinding.peerText;
                FrameLayout container = messageItemBinding.avatarContainer;
                AvatarView avatarView = messageItemBinding.avatarView;
                AppCompatTextView labelBadge = messageItemBinding.labelBadge;
                AppCompatTextView countBadge = messageItemBinding.countBadge;
                AppCompatTextView subjectText = messageItemBinding.subjectText;
                AppCompatImageView favoriteIcon = messageItemBinding.favoriteIcon;
                // A fresh wrapper is built on every invoke; nothing is kept in this class.
                return new BaseMessageItemViewBinding(rootView, container, avatarView, labelBadge, countBadge, subjectText,
                        dateText, fromText, favoriteIcon, null);
            }
            // Any id other than 0 and 1 sends the back event as a side effect and returns Unit, so
            // each invoke sends it again.
            default: {
                PinCodeViewEvent.BackButtonClicked backButtonClicked = PinCodeViewEvent.BackButtonClicked.INSTANCE;
                ((PinCodeFragment) obj).sendAction(backButtonClicked);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
