package app.item.list;

import androidx.recyclerview.widget.DiffUtil;

import app.filetype.ContextMenuItem;
import s5.k_2;

/**
 * a compares whole items with equals. b compares only their ids.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean a(Object oldItem, Object newItem)
    {
        return ((ContextMenuItem) oldItem).equals((ContextMenuItem) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem)
    {
        return k_2.a(((ContextMenuItem) oldItem).id, ((ContextMenuItem) newItem).id);
    }
}
