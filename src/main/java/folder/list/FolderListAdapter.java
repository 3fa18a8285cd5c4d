/*
 * Feeds the menu's folder list into a RecyclerView, with three row kinds: folders, collapsible
 * headers and skeleton placeholders. Lists handed to the ListAdapter are diffed by
 * FolderDiffCallback. A full bind sets every view of a row at once without animation, while a bind
 * with FolderItem payloads animates only the fields flagged as changed. Folder taps reach
 * navigator through FolderClickListener, and header taps reach listener through
 * HeaderClickListener. Folder row views come from the settings pool and are not inflated here.
 */
package folder.list;

import app.binding.FolderBinding;
import app.binding.HeaderBinding;

import app.database.ActionHandler;

import app.db.RevisionWriter;

import app.avatar4.AvatarRowMapper;

import app.format2.FormattedText;

import app.layout.ViewInflater;

import app.model2.DeltaValue;

import app.ui.widget.ViewUtils;

import app.viewpool.ViewPool;

import menu.AccountSelectionHandler;
import menu.MenuViewState.MenuElement;

import settings.keywordsubject.EditorCallback;


import notificationsender.ActionClickListener;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

public final class FolderListAdapter extends ListAdapter {
   /**
    * Pool of prebuilt folder row views; only view type 0 draws from it.
    */
   public final ViewPool settings;
   /**
    * Receives a folder's id when its row is tapped.
    */
   public final ActionHandler navigator;
   /**
    * Receives a header's id and its isExpanded value when the header is tapped after a payload
    * bind.
    */
   public final AccountSelectionHandler listener;

   public FolderListAdapter(ViewPool settings, ActionHandler navigator, AccountSelectionHandler listener) {
      super(new FolderDiffCallback());
      this.settings = settings;
      this.navigator = navigator;
      this.listener = listener;
      // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items, so
      // the saved position is not lost against the empty list shown before the first submitted
      // list arrives.
      this.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
   }

   @Override
   public final int getItemViewType(int position) {
      MenuElement element = (MenuElement)this.getItem(position);
      if (element instanceof MenuElement.FolderItem) {
         return 0;
      } else if (element instanceof MenuElement.Header) {
         return 1;
      } else if (element instanceof MenuElement.FolderSkeleton) {
         return 2;
      } else {
         throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
         case 0:
            // Folder rows take a view from the pool and map it to a FolderBinding, so parent is
            // not used for this type.
            FolderBinding folderBinding = (FolderBinding)new AvatarRowMapper(1).invoke(this.settings.obtainView());
            return new FolderViewHolder.FolderHolder(folderBinding);
         case 1:
            // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
            // the layout parameters.
            View headerRoot = ViewInflater.inflate(parent, 2131558554, parent, false);
            // missingId is updated before each lookup so the exception below names the child that
            // was absent; if the title lookup fails, for example, it already holds the title's id.
            int missingId = 2131362195;
            AppCompatImageView expandIcon = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(headerRoot, 2131362195);
            if (expandIcon != null) {
               // The root doubles as the header layout and is passed to the binding in two
               // positions.
               ConstraintLayout headerLayout = (ConstraintLayout)headerRoot;
               missingId = 2131362200;
               AppCompatTextView titleView = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(headerRoot, 2131362200);
               if (titleView != null) {
                  missingId = 2131362204;
                  TextSwitcherView unseenView = (TextSwitcherView)androidx.viewbinding.ViewBindings.findChildViewById(headerRoot, 2131362204);
                  if (unseenView != null) {
                     return new FolderViewHolder.HeaderHolder(new HeaderBinding(headerLayout, expandIcon, headerLayout, titleView, unseenView));
                  }
               }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(headerRoot.getResources().getResourceName(missingId)));
         case 2:
            View spacerRoot = ViewInflater.inflate(parent, 2131558553, parent, false);
            int contentId = 2131362169;
            // The skeleton's content child is looked up only to confirm the layout has it; the
            // holder keeps just the root frame.
            View contentView = androidx.viewbinding.ViewBindings.findChildViewById(spacerRoot, 2131362169);
            if (contentView != null) {
               LinearLayout content = (LinearLayout)contentView;
               FrameLayout frame = (FrameLayout)spacerRoot;
               return new FolderViewHolder.SpacerHolder(frame);
            } else {
               throw new NullPointerException("Missing required view with ID: ".concat(spacerRoot.getResources().getResourceName(contentId)));
            }
         default:
            // Only the types returned by getItemViewType are expected here.
            throw new IllegalArgumentException(viewType + " is not supported by this adapter");
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RecyclerView.ViewHolder viewHolder = (FolderViewHolder)holder;
      MenuElement element = (MenuElement)this.getItem(position);
      View itemView = viewHolder.itemView;
      if (element instanceof MenuElement.FolderItem) {
         FolderViewHolder.FolderHolder folderHolder = (FolderViewHolder.FolderHolder)viewHolder;
         MenuElement.FolderItem folder = (MenuElement.FolderItem)element;
         // Invisible folders and all other folders use different text view layouts for the unseen
         // counter; the payload bind must choose them by the same rule.
         if (folder.isInvisible) {
            folderHolder.binding.unseenView.setViewFactory(false, new FolderTextInflater(folderHolder, folderHolder.binding));
         } else {
            folderHolder.binding.unseenView.setViewFactory(false, new HeaderTextInflater(folderHolder, folderHolder.binding));
         }

         TextSwitcherView nameView = folderHolder.binding.nameView;
         Context context = folderHolder.itemView.getContext();
         EmptyList formatArgs = EmptyList.INSTANCE;
         // Full binds pass false so the recycled view shows the new row at once, with no animation
         // from whatever it showed before.
         nameView.setTextAnimated(folder.name.format(context, formatArgs), false);
         TextSwitcherView unseenView = folderHolder.binding.unseenView;
         unseenView.setTextAnimated(folder.unseen, false);
         ViewUtils.setVisibilityAnimated(false, unseenView, folder.isUnseenVisible, null, 24);
         TextSwitcherView unreadView = folderHolder.binding.unreadView;
         unreadView.setTextAnimated(folder.unread, false);
         ViewUtils.setVisibilityAnimated(false, unreadView, folder.isUnreadVisible, null, 24);
         View selectedView = folderHolder.binding.selectedView;
         ViewUtils.setVisibilityAnimated(false, selectedView, folder.isSelected, null, 24);
         AppCompatImageView icon = folderHolder.binding.icon;
         // Icon resource and tint are both reset on every full bind, since a recycled holder may
         // still show another folder's icon.
         icon.setImageResource(folder.iconResourceId);
         ColorStateList tint;
         if (folder.isSelected) {
            // The color comes from the holder's lazy value, resolved on its first read and reused
            // afterwards.
            tint = ColorStateList.valueOf(((Number)((kotlin.Lazy)folderHolder.selectedColor).getValue()).intValue());
         } else {
            tint = ColorStateList.valueOf(((Number)((kotlin.Lazy)folderHolder.unselectedColor).getValue()).intValue());
         }

         androidx.core.widget.ImageViewCompat.setImageTintList(icon, tint);
         // A fresh listener on each bind keeps the tap tied to the folder this holder now shows.
         itemView.setOnClickListener(new FolderClickListener(this, folder));
         return;
      }

      // Skeleton rows match neither this branch nor the folder branch, so they get no binding.
      if (element instanceof MenuElement.Header) {
         FolderViewHolder.HeaderHolder headerHolder = (FolderViewHolder.HeaderHolder)viewHolder;
         MenuElement.Header header = (MenuElement.Header)element;
         HeaderBinding binding = headerHolder.binding;
         FormattedText.applyTo(header.name, binding.titleView);
         // Taps on the header layout are forwarded to the expand icon while it is enabled.
         binding.headerLayout.setOnClickListener(new HeaderExpandListener(binding));
         TextSwitcherView unseenView = binding.unseenView;
         unseenView.setTextAnimated(header.unseen, false);
         ViewUtils.setVisibilityAnimated(false, unseenView, header.isUnseenVisible, null, 24);
         boolean isExpanded = header.isExpanded;
         String description;
         // The content description follows the state: one string when expanded and another when
         // collapsed.
         if (isExpanded) {
            description = binding.getRoot().getContext().getString(2131886521);
         } else {
            description = binding.getRoot().getContext().getString(2131886522);
         }

         View expandIcon = binding.expandIcon;
         expandIcon.setContentDescription(description);
         // The icon sits at 180 degrees when expanded and at 0 when collapsed, set without
         // animation on a full bind.
         ViewUtils.setRotationAnimated(false, expandIcon, isExpanded ? 180.0F : 0.0F);
         itemView.setOnClickListener(new ActionClickListener(1, this, header));
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      RecyclerView.ViewHolder viewHolder = (FolderViewHolder)holder;
      // An empty payload list means DiffUtil had no partial update, so the row is bound in full.
      if (payloads.isEmpty()) {
         this.onBindViewHolder(viewHolder, position);
         return;
      }

      // Several payloads can be merged into one bind; each is applied in order, and a payload
      // whose type does not match the holder is skipped.
      for (Object payload : payloads) {
         if (viewHolder instanceof FolderViewHolder.FolderHolder && payload instanceof FolderItem.Folder) {
            FolderViewHolder.FolderHolder folderHolder = (FolderViewHolder.FolderHolder)viewHolder;
            FolderItem.Folder folder = (FolderItem.Folder)payload;
            DeltaValue isInvisible = folder.isInvisible;
            boolean invisibleChanged = isInvisible.isChanged;
            FolderBinding binding = folderHolder.binding;
            // Swaps the counter's view factory by the same rule as the full bind, so the two paths
            // stay in step.
            if (invisibleChanged) {
               if ((Boolean)isInvisible.value) {
                  binding.unseenView.setViewFactory(false, new FolderTextInflater(folderHolder, binding));
               } else {
                  binding.unseenView.setViewFactory(false, new HeaderTextInflater(folderHolder, binding));
               }

               Unit unit = Unit.INSTANCE;
            }

            DeltaValue name = folder.name;
            if (name.isChanged) {
               FormattedText text = (FormattedText)name.value;
               TextSwitcherView nameView = binding.nameView;
               CharSequence formatted = text.format(folderHolder.itemView.getContext(), EmptyList.INSTANCE);
               nameView.setTextAnimated(formatted, true);
               Unit unit = Unit.INSTANCE;
            }

            DeltaValue unseen = folder.unseen;
            boolean unseenChanged = unseen.isChanged;
            // The visibility delta is read here because the text animation below depends on its
            // new value.
            DeltaValue isUnseenVisible = folder.isUnseenVisible;
            if (unseenChanged) {
               String unseenText = (String)unseen.value;
               // The counter text is only animated while the counter is shown.
               if ((Boolean)isUnseenVisible.value) {
                  TextSwitcherView unseenView = binding.unseenView;
                  unseenView.setTextAnimated(unseenText, true);
               } else {
                  binding.unseenView.setTextAnimated(unseenText, false);
               }

               Unit unit = Unit.INSTANCE;
            }

            if (isUnseenVisible.isChanged) {
               boolean visible = (Boolean)isUnseenVisible.value;
               // Payload binds pass true, so visibility changes are animated.
               ViewUtils.setVisibilityAnimated(true, binding.unseenView, visible, null, 24);
               Unit unit = Unit.INSTANCE;
            }

            DeltaValue unread = folder.unread;
            boolean unreadChanged = unread.isChanged;
            DeltaValue isUnreadVisible = folder.isUnreadVisible;
            if (unreadChanged) {
               String unreadText = (String)unread.value;
               // Same rule as the unseen counter: the text is animated only while the counter is
               // shown.
               if ((Boolean)isUnreadVisible.value) {
                  TextSwitcherView unreadView = binding.unreadView;
                  unreadView.setTextAnimated(unreadText, true);
               } else {
                  binding.unreadView.setTextAnimated(unreadText, false);
               }

               Unit unit = Unit.INSTANCE;
            }

            if (isUnreadVisible.isChanged) {
               boolean visible = (Boolean)isUnreadVisible.value;
               ViewUtils.setVisibilityAnimated(true, binding.unreadView, visible, null, 24);
               Unit unit = Unit.INSTANCE;
            }

            DeltaValue isSelected = folder.isSelected;
            if (isSelected.isChanged) {
               boolean selected = (Boolean)isSelected.value;
               ViewUtils.setVisibilityAnimated(true, binding.selectedView, selected, null, 24);
               // A selection change sets both the marker's visibility and the icon tint, so the
               // two stay in step.
               int color = selected ? ((Number)((kotlin.Lazy)folderHolder.selectedColor).getValue()).intValue()
                       : ((Number)((kotlin.Lazy)folderHolder.unselectedColor).getValue()).intValue();
               androidx.core.widget.ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(color));
               Unit unit = Unit.INSTANCE;
            }

            continue;
         }

         if (viewHolder instanceof FolderViewHolder.HeaderHolder && payload instanceof FolderItem.Header) {
            FolderViewHolder.HeaderHolder headerHolder = (FolderViewHolder.HeaderHolder)viewHolder;
            FolderItem.Header header = (FolderItem.Header)payload;
            DeltaValue name = header.name;
            boolean nameChanged = name.isChanged;
            HeaderBinding binding = headerHolder.binding;
            if (nameChanged) {
               FormattedText.applyTo((FormattedText)name.value, binding.titleView);
               Unit unit = Unit.INSTANCE;
            }

            // Unlike folder rows, a header's counter text is animated whether or not the counter
            // is visible.
            DeltaValue unseen = header.unseen;
            if (unseen.isChanged) {
               String unseenText = (String)unseen.value;
               TextSwitcherView unseenView = binding.unseenView;
               unseenView.setTextAnimated(unseenText, true);
               Unit unit = Unit.INSTANCE;
            }

            DeltaValue isUnseenVisible = header.isUnseenVisible;
            if (isUnseenVisible.isChanged) {
               boolean visible = (Boolean)isUnseenVisible.value;
               ViewUtils.setVisibilityAnimated(true, binding.unseenView, visible, null, 24);
               Unit unit = Unit.INSTANCE;
            }

            // The expanded state is not checked here: isExpanded.notifyIfChanged receives a
            // RevisionWriter over this binding instead.
            RevisionWriter expandUpdater = new RevisionWriter(4, binding);
            header.isExpanded.notifyIfChanged(expandUpdater);
            // The tap listener is replaced so a later tap reports this payload's id and isExpanded
            // value and not those of the earlier bind.
            HeaderClickListener clickListener = new HeaderClickListener(this, (FolderItem.Header)payload);
            viewHolder.itemView.setOnClickListener(clickListener);
         }
      }
   }
}
