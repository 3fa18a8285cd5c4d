/*
 * Feeds a RecyclerView with two kinds of attachment-list rows: actionable attachment items and
 * message items. The rows are kept in a ListDiffer whose diffing runs on the compute executor when
 * one is supplied. onCreateViewHolder builds views from two ViewPools. Both onBindViewHolder
 * overloads bind with the locale currently held by LanguageManager, and the payload overload
 * passes each payload to bindPayload instead of doing a full bind. Message rows also get a
 * favorite icon listener tied to their message id.
 */
package app.attachment.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.attachment5.ActionableAttachmentIndexItem;
import app.attachment5.AttachmentMessageIndex;
import app.attachment5.AttachmentMessageIndexItem;
import app.binding.ActionableAccountAttachmentBinding2;
import app.binding.AttachmentMessageBinding;
import app.concurrent.DispatcherSet;
import app.database.FolderCountsUpdate;
import app.database.StatementBinder;
import app.model2.ApplicationLanguage;
import app.settings.MessageActionsHandler;
import app.viewpool.ViewPool;
import language.LanguageManager;
import listdiffer.ListDiffer;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachmentAdapter extends RecyclerView.Adapter {
    /**
     * Source of views for view type 1, the actionable attachment rows.
     */
    public final ViewPool actionableAttachmentFactory;
    /**
     * Source of views for view type 2, the message rows.
     */
    public final ViewPool attachmentFactory;
    /**
     * Holds the list on display; item count, view type and every bind read differ.currentList, so
     * these stay consistent with what the differ last dispatched.
     */
    public final ListDiffer<AttachmentMessageIndex> differ;
    /**
     * Handed only to AttachmentPresenter holders; message rows never receive it.
     */
    public final Function1<? super AttachmentAction, Unit> fileLoader;
    public final Function1<? super Long, Unit> dispatcher;
    /**
     * Read on every bind for the current ApplicationLanguage.
     */
    public final LanguageManager settings;
    public final LifecycleCoroutineScope lifecycleOwner;

    public AttachmentAdapter(DispatcherSet dset, ViewPool vpl1, ViewPool vpl2, LanguageManager langMgr, Function1<? super AttachmentAction, Unit> stmtBinder, Function1<? super Long, Unit> dispatch, LifecycleCoroutineScope owner) {
        this.actionableAttachmentFactory = vpl1;
        this.attachmentFactory = vpl2;
        this.settings = langMgr;
        this.fileLoader = stmtBinder;
        this.dispatcher = dispatch;
        this.lifecycleOwner = owner;
        // Diff results reach this adapter as notifyItem calls through AdapterListUpdateCallback.
        AdapterListUpdateCallback listUpdateCallback = new AdapterListUpdateCallback(this);
        AttachmentDiffCallback elb = new AttachmentDiffCallback();
        Executor exc = dset.computeExecutor;
        AsyncDifferConfig.Builder configBuilder = new AsyncDifferConfig.Builder<>(elb);
        // With no executor set, AsyncDifferConfig uses its own shared background executor for
        // diffing.
        if (exc != null) {
            configBuilder.setBackgroundThreadExecutor(exc);
        }
        AsyncDifferConfig adu = configBuilder.build();
        this.differ = new ListDiffer<>(listUpdateCallback, adu);
        // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the list has items, so a
        // saved position is not lost while the first list is still being diffed.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final int getItemCount() {
        return this.differ.currentList.size();
    }

    @Override
    public final int getItemViewType(int inx) {
        // Returns 1 for actionable attachments and 2 for message items; onCreateViewHolder accepts
        // only these two values. Any other AttachmentMessageIndex subtype throws
        // NoWhenBranchMatchedException.
        AttachmentMessageIndex idi = this.differ.currentList.get(inx);
        if (idi instanceof ActionableAttachmentIndexItem) {
            return 1;
        }
        if (!(idi instanceof AttachmentMessageIndexItem)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int inx) {
        AttachmentMessageItemPresenter amp;
        AttachmentViewHolder ahl = (AttachmentViewHolder) viewHolder;
        AttachmentMessageIndex item = this.differ.currentList.get(inx);
        // The locale is read at bind time, so rows bound after a language change get the new
        // value.
        ApplicationLanguage lang = this.settings.getLocaleState().getValue();
        ahl.bind(item, lang);
        // The favorite listener is set only for a message item held by an
        // AttachmentMessageItemPresenter whose binding is non-null.
        if (item instanceof AttachmentMessageIndexItem
                && (ahl instanceof AttachmentMessageItemPresenter)) {
            amp = (AttachmentMessageItemPresenter) ahl;
            ViewBinding aml = amp.binding;
            if (aml != null) {
                AbstractMessageItemView amii = ((AttachmentMessageBinding) aml).messageItem;
                AttachmentMessageIndexItem imi = (AttachmentMessageIndexItem) item;
                FolderCountsUpdate lct = new FolderCountsUpdate(2, this);
                amii.setFavoriteIconClickListener(imi.messageId, lct);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int inx, List ls) {
        AttachmentViewHolder avh = (AttachmentViewHolder) viewHolder;
        // RecyclerView passes an empty payload list when a full bind is needed, so that case falls
        // through to the full onBindViewHolder.
        if (ls.isEmpty()) {
            onBindViewHolder(avh, inx);
            return;
        }
        Iterator iterator2 = ls.iterator();
        while (iterator2.hasNext()) {
            // Each payload is cast to app.attachment.ui2.AttachmentMessageIndexItem, a different
            // type from the app.attachment5 list item of the same simple name. A payload of any
            // other type throws ClassCastException.
            app.attachment.ui2.AttachmentMessageIndexItem b = (app.attachment.ui2.AttachmentMessageIndexItem) iterator2.next();
            ApplicationLanguage pli = this.settings.getLocaleState().getValue();
            avh.bindPayload(b, pli);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Type 1 skips this branch and builds an actionable holder below. Type 2 builds a message
        // holder, and any other type throws.
        if (viewType != 1) {
            if (viewType != 2) {
                throw new IllegalStateException("Unsupported view type");
            }
            View view = this.attachmentFactory.obtainView();
            // Bind the message item layout; report the first required child view that is missing
            int missingId = 2131362069;
            if (ViewBindings.findChildViewById(view, 2131362069) != null) {
                missingId = 2131362316;
                AttachmentMessageItemView messageItem = (AttachmentMessageItemView) ViewBindings.findChildViewById(view, 2131362316);
                if (messageItem != null) {
                    // The pooled view must be the ConstraintLayout root of the message layout, or
                    // this cast throws.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    AttachmentMessageBinding binding = new AttachmentMessageBinding(layout, messageItem);
                    AttachmentMessageItemPresenter holder = new AttachmentMessageItemPresenter(binding);
                    // Each new holder gets its own ContextDrawableCache as the item's background
                    // delegate.
                    messageItem.setBackgroundDelegate(new AttachmentMessageItemPresenter.ContextDrawableCache());
                    return holder;
                }
            }
            // The message carries the resource name of the missing child, looked up through the
            // view's Resources.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // The pooled view serves as both root and content of the binding, so no child lookup can
        // fail here.
        ActionableAccountAttachmentView view = (ActionableAccountAttachmentView) this.actionableAttachmentFactory.obtainView();
        ActionableAccountAttachmentBinding2 actionableAccountAttachmentBinding = new ActionableAccountAttachmentBinding2(view, view);
        LifecycleCoroutineScope gto = this.lifecycleOwner;
        Function1<? super AttachmentAction, Unit> sbr = this.fileLoader;
        return new AttachmentPresenter(actionableAccountAttachmentBinding, gto, sbr);
    }
}
