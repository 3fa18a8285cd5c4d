/*
 * Supplies TextViews for a folder row's unseen counter: each invoke inflates a new one from its
 * layout and uses the row root only for layout parameters, without attaching the view. The adapter
 * uses this factory for folders marked invisible.
 */
package folder.list;

import app.binding.FolderBinding;

import android.view.LayoutInflater;
import android.widget.TextView;

public final class FolderTextInflater implements kotlin.jvm.functions.Function0 {
   public final FolderViewHolder.FolderHolder holder;
   public final FolderBinding binding;

   public FolderTextInflater(FolderViewHolder.FolderHolder holder, FolderBinding binding) {
      this.holder = holder;
      this.binding = binding;
   }

   @Override
   public final Object invoke() {
      LayoutInflater inflater = LayoutInflater.from(this.holder.binding.root.getContext());
      return (TextView)inflater.inflate(2131558665, this.binding.root, false);
   }
}
