/*
 * Holds an AccountItemView for the account list and builds the text that the adapter sets as each
 * cell's content description.
 */
package app.accountlist;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import app.format2.FormattedText;
import accounts2.AccountItem;
import accounts2.ProfileImage;

import java.util.Collections;

import net.calrarex.mail.presentation.view.account.AccountItemView;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final AccountItemView accountView;

    public AccountViewHolder(AccountItemView accountView) {
        super(accountView);
        this.accountView = accountView;
    }

    /**
     * For an avatar image, joins up to five parts with ". ": a template filled with name and
     * email, then fixed parts when the account is selected, locked, or has non-null preload
     * progress, and an unread template. Example: a selected account, not locked, with null
     * progress and 3 unread yields three parts, the last filled with "3". A static image returns
     * its own stored text, and any other image type throws NoWhenBranchMatchedException.
     */
    public static final FormattedText describe(AccountItem item) {
        ProfileImage image = item.image;
        if (image instanceof ProfileImage.AvatarImage) {
            List list = CollectionsKt.createListBuilder();

            list.add(new FormattedText.TemplatedText(2131886126, CollectionsKt.listOf(new String[]{item.accountName, item.email})));
            if (item.isSelected) list.add(new FormattedText.ResourceIdText(2131886129));
            if (item.isLocked) list.add(new FormattedText.ResourceIdText(2131886127));
            if (item.preloadProgress != null) list.add(new FormattedText.ResourceIdText(2131886128));
            if (item.unreadCount > 0) list.add(new FormattedText.TemplatedText(2131886130, Collections.singletonList(String.valueOf(item.unreadCount))));
            return new FormattedText.CompositeText(". ", CollectionsKt.build(list));
        } else if (image instanceof ProfileImage.StaticImage) {
            return ((ProfileImage.StaticImage) image).contentDescriptionText;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
