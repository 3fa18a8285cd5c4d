/*
 * Recycler adapter for SettingsFolderElement rows, diffed by ItemDiffCallback. It turns each
 * element's type into a view type, inflates one of three row layouts for it and binds items
 * through ItemViewHolder. Full binds fill the row and, for elements of type 1 only, attach a drag
 * touch listener and a click listener. Partial binds whose first payload is a ListItem only
 * refresh the holder's state.
 */
package app.ui.list;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.EnumCode;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments3.ActionHandler;
import app.binding.FolderItemBinding;
import app.binding.LabelPairBinding;
import app.binding.SwitcherBinding;
import app.dialog.event.LoadHandler;
import app.folders.events.SettingsFolderViewState;
import app.settings7.TextViewInflater;

import java.util.List;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

public final class ContentAdapter extends ListAdapter {
   public final LoadHandler owner;
   public final ActionHandler handler;

   public ContentAdapter(LoadHandler owner, ActionHandler handler) {
      super(new ItemDiffCallback());
      this.owner = owner;
      this.handler = handler;
   }

   public final int getItemViewType(int position) {
      // The view type is EnumCode.ordinal of the element's type. onCreateViewHolder accepts only
      // 0, 1 and 2; any other value ends in UnsupportedOperationException.
      return EnumCode.ordinal(((SettingsFolderViewState.SettingsFolderElement)this.getItem(position)).type);
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ItemViewHolder itemHolder = (ItemViewHolder)holder;
      SettingsFolderViewState.SettingsFolderElement element = (SettingsFolderViewState.SettingsFolderElement)this.getItem(position);
      itemHolder.bindItem(element);
      // Only elements of type 1 react to touches and clicks
      int enabled;
      switch(element.type) {
      case 1:
         enabled = 1;
         break;
      case 2:
      case 3:
         enabled = 0;
         break;
      default:
         // Any type other than 1, 2 or 3 throws, since throw null raises a NullPointerException.
         throw null;
      }

      View view;
      if (enabled != 0) {
         view = itemHolder.getRootView();
         // getRootView may return null, and then no touch listener is set.
         if (view != null) {
            view.setOnTouchListener(new DragTouchListener(itemHolder, this));
         }
      }

      switch(element.type) {
      case 1:
         enabled = 1;
         break;
      case 2:
      case 3:
         enabled = 0;
         break;
      default:
         throw null;
      }

      if (enabled != 0) {
         view = itemHolder.getLabelView();
         if (view != null) {
            // The click listener captures this element, so a click reports the element that was
            // bound at that time.
            view.setOnClickListener(new ItemClickListener(this, element));
         }
      }

   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      ItemViewHolder itemHolder = (ItemViewHolder)holder;
      // Only the first payload is used. If it is not a ListItem the call does nothing, and the row
      // keeps its current content.
      if (!payloads.isEmpty()) {
         Object payload = payloads.get(0);
         ListItem item;
         if (payload instanceof ListItem) {
            item = (ListItem)payload;
         } else {
            item = null;
         }

         if (item != null) {
            itemHolder.bindState(item);
         }

      } else {
         // An empty payload list means a full rebind.
         this.onBindViewHolder(itemHolder, position);
      }
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View root;
      int missingId;
      TextSwitcherView switcher;
      // Each case inflates a layout without attaching it to the parent, as RecyclerView requires,
      // and then looks up the required children.
      switch(viewType) {
      case 0:
         root = inflater.inflate(2131558576, parent, false);
         AppCompatImageView touchIcon = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362083);
         if (touchIcon == null) {
            missingId = 2131362083;
            // A missing child breaks out of the switch carrying its id, which is then turned into
            // a NullPointerException.
            break;
         }

         CardView card = (CardView)root;
         AppCompatImageView iconView = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362157);
         if (iconView == null) {
            missingId = 2131362157;
            break;
         }

         ConstraintLayout container = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362162);
         if (container == null) {
            missingId = 2131362162;
            break;
         }

         AppCompatImageView endIcon = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362328);
         if (endIcon == null) {
            missingId = 2131362328;
            break;
         }

         switcher = (TextSwitcherView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362358);
         if (switcher == null) {
            missingId = 2131362358;
            break;
         }

         // The card fills both the root slot and the card slot of the binding.
         FolderItemBinding binding = new FolderItemBinding(card, touchIcon, card, container, endIcon, switcher);
         // Extend the icon's touch area over the full height of the container
         if (touchIcon.isLaidOut() && !touchIcon.isLayoutRequested()) {
            // The bounds run from top 0 to the container's bottom and from the icon's left edge to
            // the container's measured width. For example, icon left 600 in a container 720 wide
            // and 96 high gives left 600, top 0, right 720, bottom 96.
            Rect bounds = new Rect();
            bounds.top = 0;
            bounds.bottom = container.getBottom();
            bounds.right = container.getMeasuredWidth();
            bounds.left = touchIcon.getLeft();
            container.setTouchDelegate(new TouchDelegate(bounds, touchIcon));
         } else {
            // Before the icon is laid out its position is not final, so a layout-change listener
            // built from the binding is attached instead.
            touchIcon.addOnLayoutChangeListener(new TouchDelegateListener(binding));
         }

         return new ItemViewHolder.FolderViewHolder(binding);
      case 1:
         root = inflater.inflate(2131558577, parent, false);
         View contentView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362070);
         if (contentView == null) {
            missingId = 2131362070;
            break;
         }

         switcher = (TextSwitcherView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362358);
         if (switcher == null) {
            missingId = 2131362358;
            break;
         }

         SwitcherBinding switcherBinding = new SwitcherBinding((FrameLayout)root, contentView, switcher);
         ItemViewHolder.HeaderViewHolder headerHolder = new ItemViewHolder.HeaderViewHolder(switcherBinding);
         TextViewInflater textInflater = new TextViewInflater(1, switcherBinding);
         // The switcher is set up with a TextViewInflater bound to this header binding before the
         // holder is returned.
         switcher.setup(true, textInflater);
         return headerHolder;
      case 2:
         root = inflater.inflate(2131558575, parent, false);
         // A null inflated root fails with a NullPointerException naming rootView.
         if (root == null) {
            throw new NullPointerException("rootView");
         }

         AppCompatTextView textView = (AppCompatTextView)root;
         // The root text view fills both slots of the binding.
         return new ItemViewHolder.TextViewHolder(new LabelPairBinding(textView, textView));
      default:
         throw new UnsupportedOperationException();
      }

      // Reached only through the breaks in cases 0 and 1. getResourceName turns the missing id
      // into its resource name for the message.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
