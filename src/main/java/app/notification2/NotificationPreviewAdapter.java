/*
 * RecyclerView list adapter for notification preview rows built from NotificationExampleItem.
 * onCreateViewHolder inflates the row and checks every required child view, failing at once with
 * the missing view's resource name. The two-argument onBindViewHolder applies a whole item. The
 * three-argument one applies only the fields flagged in a NotificationExamplePayload from
 * NotificationPreviewDiffCallback, and falls back to a full bind when no such payload is present.
 * Both bind paths use the same helpers for text, animated visibility, pixel sizes and colors, so
 * they stay in step.
 */
package app.notification2;

import app.binding.NotificationPreviewBinding;
import app.format2.FormattedText;
import app.model2.DeltaValue;
import app.ui.widget.ViewUtils;

import views.LayoutInflation;

import kotlin.collections.CollectionsKt;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public final class NotificationPreviewAdapter extends ListAdapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflation.inflate(viewGroup, 2131558579, viewGroup, false);
        // i2 always holds the id of the view being looked up, so when a lookup fails the exception
        // below names that exact view.
        int i2 = 2131361844;
        AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361844);
        if (appCompatTextView != null) {
            i2 = 2131362220;
            // The image view and both buttons are only checked for presence; they are not kept in
            // the binding.
            if (((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362220)) != null) {
                i2 = 2131362287;
                if (((AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362287)) != null) {
                    i2 = 2131362457;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362457);
                    if (appCompatTextView2 != null) {
                        i2 = 2131362495;
                        if (((AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362495)) != null) {
                            i2 = 2131362557;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362557);
                            if (appCompatTextView3 != null) {
                                i2 = 2131362624;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362624);
                                if (appCompatTextView4 != null) {
                                    // The root is cast to CardView, so the layout's top element
                                    // must be one.
                                    NotificationPreviewBinding notificationPreviewBinding = new NotificationPreviewBinding((CardView) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                    return new NotificationViewHolder(notificationPreviewBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        // getItem reads the adapter's current list. This full bind applies every field, whatever
        // the recycled row showed before.
        NotificationExampleItem notificationExampleItem = (NotificationExampleItem) getItem(i);
        // The holder's binding gives direct access to the four text views kept at creation.
        NotificationPreviewBinding notificationPreviewBinding = notificationViewHolder.binding;
        FormattedText.TemplatedText templatedText = notificationExampleItem.accountTimeText;
        AppCompatTextView appCompatTextView = notificationPreviewBinding.accountTimeView;
        FormattedText.applyTo(templatedText, appCompatTextView);
        boolean z = notificationExampleItem.isSenderVisible;
        AppCompatTextView appCompatTextView2 = notificationPreviewBinding.senderView;
        // The leading false and the trailing mask go to the Kotlin default-argument variant, which
        // fills in the omitted parameters. The same call is used in both bind paths, so visibility
        // changes look alike.
        ViewUtils.setVisibilityAnimated$default(false, appCompatTextView2, z, null, 24);
        // The sender text is set even when the view is being hidden, so showing it later needs no
        // rebind.
        FormattedText.applyTo(notificationExampleItem.senderText, appCompatTextView2);
        boolean z2 = notificationExampleItem.isSubjectVisible;
        AppCompatTextView appCompatTextView3 = notificationPreviewBinding.subjectView;
        ViewUtils.setVisibilityAnimated$default(false, appCompatTextView3, z2, null, 24);
        // getDimension already returns pixels, so the size is not scaled a second time.
        appCompatTextView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, notificationPreviewBinding.getRoot().getContext().getResources().getDimension(notificationExampleItem.subjectTextSizeResourceId));
        // ContextCompat.getColor resolves the color resource against the row's context.
        appCompatTextView3.setTextColor(androidx.core.content.ContextCompat.getColor(notificationPreviewBinding.getRoot().getContext(), notificationExampleItem.subjectTextColorResourceId));
        boolean z3 = notificationExampleItem.isPreviewVisible;
        AppCompatTextView appCompatTextView4 = notificationPreviewBinding.previewView;
        ViewUtils.setVisibilityAnimated$default(false, appCompatTextView4, z3, null, 24);
        appCompatTextView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, notificationPreviewBinding.getRoot().getContext().getResources().getDimension(notificationExampleItem.previewTextSizeResourceId));
        appCompatTextView4.setTextColor(androidx.core.content.ContextCompat.getColor(notificationPreviewBinding.getRoot().getContext(), notificationExampleItem.previewTextColorResourceId));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        // Only the first payload is read. getOrNull yields null for an empty list, which
        // RecyclerView passes when no payload applies, so that case ends in a full bind.
        Object first = CollectionsKt.getOrNull(list, 0);
        NotificationExamplePayload notificationExamplePayload = null;
        if (first instanceof NotificationExamplePayload) {
            notificationExamplePayload = (NotificationExamplePayload) first;
        }
        if (notificationExamplePayload == null) {
            // A first payload that is not a NotificationExamplePayload also falls back to a full
            // bind of the whole item.
            onBindViewHolder(notificationViewHolder, i);
            return;
        }
        DeltaValue deltaValue = notificationExamplePayload.accountTimeText;
        // Each delta is applied only when its isChanged flag is set. Unchanged fields keep what
        // the view already shows, and their visibility animations do not run again.
        if (deltaValue.isChanged) {
            FormattedText.applyTo((FormattedText) deltaValue.value, notificationViewHolder.binding.accountTimeView);
        }
        DeltaValue deltaValue2 = notificationExamplePayload.isSenderVisible;
        if (deltaValue2.isChanged) {
            // The Boolean value is unboxed, so a changed visibility delta must carry a non-null
            // value.
            ViewUtils.setVisibilityAnimated$default(false, notificationViewHolder.binding.senderView, ((Boolean) deltaValue2.value).booleanValue(), null, 24);
        }
        DeltaValue deltaValue3 = notificationExamplePayload.senderText;
        // Sender text and sender visibility are separate deltas, so either can change on its own.
        if (deltaValue3.isChanged) {
            FormattedText.applyTo((FormattedText) deltaValue3.value, notificationViewHolder.binding.senderView);
        }
        DeltaValue deltaValue4 = notificationExamplePayload.isSubjectVisible;
        if (deltaValue4.isChanged) {
            ViewUtils.setVisibilityAnimated$default(false, notificationViewHolder.binding.subjectView, ((Boolean) deltaValue4.value).booleanValue(), null, 24);
        }
        DeltaValue deltaValue5 = notificationExamplePayload.subjectTextSizeResourceId;
        if (deltaValue5.isChanged) {
            // Resource ids arrive boxed as Integer and are read through Number.intValue.
            notificationViewHolder.binding.subjectView.setTextSize(TypedValue.COMPLEX_UNIT_PX, notificationViewHolder.binding.getRoot().getContext().getResources().getDimension(((Number) deltaValue5.value).intValue()));
        }
        DeltaValue deltaValue6 = notificationExamplePayload.subjectTextColorResourceId;
        if (deltaValue6.isChanged) {
            notificationViewHolder.binding.subjectView.setTextColor(androidx.core.content.ContextCompat.getColor(notificationViewHolder.binding.getRoot().getContext(), ((Number) deltaValue6.value).intValue()));
        }
        DeltaValue deltaValue7 = notificationExamplePayload.isPreviewVisible;
        if (deltaValue7.isChanged) {
            ViewUtils.setVisibilityAnimated$default(false, notificationViewHolder.binding.previewView, ((Boolean) deltaValue7.value).booleanValue(), null, 24);
        }
        DeltaValue deltaValue8 = notificationExamplePayload.previewTextSizeResourceId;
        if (deltaValue8.isChanged) {
            notificationViewHolder.binding.previewView.setTextSize(TypedValue.COMPLEX_UNIT_PX, notificationViewHolder.binding.getRoot().getContext().getResources().getDimension(((Number) deltaValue8.value).intValue()));
        }
        DeltaValue deltaValue9 = notificationExamplePayload.previewTextColorResourceId;
        if (deltaValue9.isChanged) {
            notificationViewHolder.binding.previewView.setTextColor(androidx.core.content.ContextCompat.getColor(notificationViewHolder.binding.getRoot().getContext(), ((Number) deltaValue9.value).intValue()));
        }
    }

    /**
     * NotificationPreviewDiffCallback decides which rows changed and supplies the payloads
     * consumed above.
     */
    public NotificationPreviewAdapter() {
        super(new NotificationPreviewDiffCallback());
    }
}
