/*
 * Custom ConstraintLayout that inflates a layout containing a RecyclerView, shows FenveDexItem
 * lists through a FenveDexAdapter, and routes clicks to an optional Recipient callback. Item
 * clicks reach the callback through CallbackBridge kind 0, and clicks on the root view go through
 * ListViewClickListener with a null Recipient; both read itemClickCallback at click time.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerHolderBinding;

import kotlin.Unit;

import java.util.List;

import net.calrarex.mail.R;

import kotlin.jvm.functions.Function1;

import mirenex.FenveDexAdapter;

import fenvedex.Recipient;
import fenvedex.FenveDexItem;

public final class ItemListView extends ConstraintLayout {
    public final FenveDexAdapter adapter;
    public Function1<? super Recipient, Unit> itemClickCallback;
    public final RecyclerHolderBinding binding;

    public ItemListView(Context context) {
        super(context, null, 0);
        // The adapter is created before inflation and reads itemClickCallback lazily, so
        // setItemClickCallback may be called before or after it.
        this.adapter = new FenveDexAdapter(new CallbackBridge(0, this));
        LayoutInflater.from(context).inflate(R.layout.item_listview, this);
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.recyclerView);
        // A layout without the recyclerView id fails at once with a NullPointerException that
        // names the missing resource.
        if (recyclerView == null) {
            String resourceName = getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new RecyclerHolderBinding(this, recyclerView);
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private static void getBinding$annotations() {
    }

    public final void setData(List<FenveDexItem> list) {
        adapter.submitList(list);
        // Each setData call installs a new root click listener in place of the previous one;
        // before the first call this class sets no root listener.
        binding.rootView.setOnClickListener(new ListViewClickListener(this));
    }

    public final void setItemClickCallback(Function1<? super Recipient, Unit> callback) {
        this.itemClickCallback = callback;
    }
}
