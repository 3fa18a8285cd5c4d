/*
 * Feeds a RecyclerView list of FenveDexItem rows, each with an avatar, title, subtitle and an
 * optional quantity-based annex. FenveDexDiffCallback compares lists: a full bind sets every view
 * from the item, while a bind with FenveDexPayload entries updates only the avatar, title or
 * subtitle flagged as changed. Each bind installs a click listener that passes the row's Recipient
 * id to the CallbackBridge given at construction. onCreateViewHolder inflates a row and throws if
 * any of its four child views is missing.
 */
package mirenex;

import app.binding.ItemFenveDexBinding;

import app.format2.FormattedText;
import app.layout.ViewInflater;
import app.ui.CallbackBridge;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;


import net.calrarex.mail.presentation.view.avatar.AvatarView;

import fenvedex.FenveDexItem;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class FenveDexAdapter extends ListAdapter<FenveDexItem, FenveDexViewHolder> {
    /**
     * Receives the id of a clicked row through invoke; every row's listener shares it.
     */
    public final CallbackBridge presenter;

    public FenveDexAdapter(CallbackBridge callbackBridge) {
        // The diff callback matches rows by id and decides between a partial payload and a full
        // rebind.
        super(new FenveDexDiffCallback());
        this.presenter = callbackBridge;
    }

    @Override
    public void onBindViewHolder(FenveDexViewHolder fenveDexViewHolder, int i) {
        FenveDexViewHolder fenveDexViewHolder2 = fenveDexViewHolder;
        FenveDexItem fenveDexItem = getItem(i);
        ItemFenveDexBinding binding = fenveDexViewHolder2.binding;
        // The avatar is cleared before new data is set, since a holder may be reused for another
        // row.
        binding.avatarView.clearImage();
        binding.avatarView.setData(fenveDexItem.avatar);
        AppCompatTextView textView = binding.tvTitle;
        fenveDexViewHolder2.itemView.getContext();
        // The full bind writes the FormattedText's text field directly, while the partial bind
        // goes through FormattedText.applyTo.
        textView.setText(fenveDexItem.title.text);
        AppCompatTextView textView2 = binding.tvSubTitle;
        fenveDexViewHolder2.itemView.getContext();
        textView2.setText(fenveDexItem.subTitle.text);
        AppCompatTextView textView3 = binding.tvTitleAnnex;
        FormattedText.TemplatedQuantityText templatedQuantityText = fenveDexItem.titleAnnex;
        // A null annex hides the view (GONE); otherwise it is shown (VISIBLE). Both
        // branches are needed so a reused row does not keep the previous state.
        if (templatedQuantityText != null) {
            textView3.setVisibility(View.VISIBLE);
            Resources resources = fenveDexViewHolder2.itemView.getContext().getResources();
            int i2 = templatedQuantityText.resId;
            int i3 = templatedQuantityText.count;
            // The params become the format arguments and count picks the plural form: count 3 with
            // params ["3"] selects the resource's plural entry for 3 and fills in "3".
            Object[] array2 = templatedQuantityText.params.toArray(new String[0]);
            textView3.setText(resources.getQuantityString(i2, i3, Arrays.copyOf(array2, array2.length)));
        } else {
            textView3.setVisibility(View.GONE);
        }
        // A fresh listener captures the item bound now, so a recycled row reports its current
        // item's id.
        fenveDexViewHolder2.itemView.setOnClickListener(new FenveDexItemClickListener(this, fenveDexItem));
    }

    @Override
    public void onBindViewHolder(FenveDexViewHolder fenveDexViewHolder, int i, List list) {
        FenveDexViewHolder fenveDexViewHolder2 = fenveDexViewHolder;
        // An empty payload list asks for a full bind, as on first display or when the diff
        // callback returned null.
        if (list.isEmpty()) {
            onBindViewHolder(fenveDexViewHolder2, i);
            return;
        }
        // Several payloads can build up before one bind; applying them in order leaves the newest
        // values on screen.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Every payload must be a FenveDexPayload, as the diff callback produces; any other
            // type throws here.
            FenveDexPayload fenveDexPayload = (FenveDexPayload)obj;
            // The annex is not touched in this path: the diff callback returns null when the annex
            // changes, so that case goes through the full bind.
            if (fenveDexPayload.avatar.isChanged) {
                fenveDexViewHolder2.binding.avatarView.setData(fenveDexPayload.avatar.value);
            }
            if (fenveDexPayload.title.isChanged) {
                AppCompatTextView textView = fenveDexViewHolder2.binding.tvTitle;
                FormattedText.applyTo(fenveDexPayload.title.value, textView);
            }
            if (fenveDexPayload.subTitle.isChanged) {
                AppCompatTextView textView2 = fenveDexViewHolder2.binding.tvSubTitle;
                FormattedText.applyTo(fenveDexPayload.subTitle.value, textView2);
            }
            // The listener now reads the payload's id, equal to the item's id because the diff
            // pairs only items whose ids match.
            FenveDexPayloadClickListener fenveDexPayloadClickListener = new FenveDexPayloadClickListener(this, obj);
            fenveDexViewHolder2.itemView.setOnClickListener(fenveDexPayloadClickListener);
        }
    }

    @Override
    public FenveDexViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each lookup below sets i2 first, so if a child is missing the exception names the id
        // that was not found.
        View inflate = ViewInflater.inflate(viewGroup, 2131558560, viewGroup, false);
        int i2 = 2131361929;
        AvatarView avatarView = (AvatarView)ViewBindings.findChildViewById(inflate, 2131361929);
        if (avatarView != null) {
            i2 = 2131362620;
            AppCompatTextView textView = (AppCompatTextView)ViewBindings.findChildViewById(inflate, 2131362620);
            if (textView != null) {
                i2 = 2131362682;
                AppCompatTextView textView2 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, 2131362682);
                if (textView2 != null) {
                    i2 = 2131362685;
                    AppCompatTextView textView3 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, 2131362685);
                    if (textView3 != null) {
                        // The root is cast to ConstraintLayout for the binding, whose root then
                        // serves as the holder's item view.
                        ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                        ItemFenveDexBinding binding = new ItemFenveDexBinding(constraintLayout, avatarView, textView, textView2, textView3);
                        return new FenveDexViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
