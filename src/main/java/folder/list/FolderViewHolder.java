/*
 * Holders for the folder list's three row kinds, each wrapping its row root. FolderHolder resolves
 * its selected and unselected icon colors lazily, once per holder. Both FolderHolder and
 * HeaderHolder install in and out animator factories on their counter switchers at creation, so
 * every later animated text change uses them.
 */
package folder.list;

import switcher.InAnimatorFactory;
import switcher.OutAnimatorFactory;

import app.auth.LoginSuccessRemoveFactory;
import app.auth.LoginTwoFaFactory;

import app.binding.FolderBinding;
import app.binding.HeaderBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

public abstract class FolderViewHolder extends RecyclerView.ViewHolder {
   public FolderViewHolder(View itemView) {
      super(itemView);
   }

   /**
    * Skeleton rows keep no references beyond the root view.
    */
   public static final class SpacerHolder extends FolderViewHolder {
      public SpacerHolder(View itemView) {
         super(itemView);
      }
   }

   public static final class FolderHolder extends FolderViewHolder {
      public final FolderBinding binding;
      /**
       * Typed as Object but holding a kotlin.Lazy; the adapter casts it before reading the color.
       */
      public final Object selectedColor;
      public final Object unselectedColor;

      public FolderHolder(FolderBinding binding) {
         super(binding.root);
         this.binding = binding;
         LoginSuccessRemoveFactory selectedColorFactory = new LoginSuccessRemoveFactory(3, this);
         // NONE means no locking, so the lazy colors must be read on one thread, as RecyclerView
         // binding does.
         kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
         this.selectedColor = kotlin.LazyKt.lazy(mode, selectedColorFactory);
         this.unselectedColor = kotlin.LazyKt.lazy(mode, new LoginTwoFaFactory(4, this));
         binding.unreadView.setInAnimatorFactory(new InAnimatorFactory());
         binding.unreadView.setOutAnimatorFactory(new OutAnimatorFactory());
         binding.unseenView.setInAnimatorFactory(new InAnimatorFactory());
         binding.unseenView.setOutAnimatorFactory(new OutAnimatorFactory());
      }
   }

   public static final class HeaderHolder extends FolderViewHolder {
      public final HeaderBinding binding;

      public HeaderHolder(HeaderBinding binding) {
         super(binding.root);
         this.binding = binding;
         // Header rows animate only the unseen counter.
         binding.unseenView.setInAnimatorFactory(new InAnimatorFactory());
         TextSwitcherView unseenView = binding.unseenView;
         unseenView.setOutAnimatorFactory(new OutAnimatorFactory());
      }
   }
}
