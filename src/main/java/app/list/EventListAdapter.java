/*
 * Backs a RecyclerView of settings rows. ListItemDiffCallback diffs each submitted list,
 * onCreateViewHolder builds a SettingsViewHolder subtype for each view type, and onBindViewHolder
 * binds it and records it in states.holders under the row id. Actions sent through dispatchOrQueue
 * reach a bound holder at once, or wait in states.pendingEvents until that id is bound. When a
 * holder is recycled, its saveState Bundle moves into savedStates and is handed back on the next
 * bind of the same id; snapshotStates merges both sources for saving. The constructor's callbacks
 * are passed into the holders that use them.
 */
package app.list;

import app.binding.ButtonRowBinding;
import app.binding.CheckboxRowBinding;
import app.binding.EditTextRowBinding;
import app.binding.IconCardBinding;
import app.binding.LinearTextPairBinding;
import app.binding.RadioFrameBinding;
import app.binding.SeekBarPairBinding;
import app.binding.SingleViewBinding;
import app.binding.SwitchRowBinding;
import app.binding.TitleSubtitleBinding2;
import app.binding.TwoButtonsBinding;
import app.binding.ViewPairBinding;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import app.listitem.EditTextAction;
import app.listitem.ListItem;
import app.listitem.SettingItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.datastore.preferences.protobuf.EnumCode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventListAdapter extends ListAdapter {
    /**
     * Passed, with onRowClick, into each InfoTextViewHolder built for view type 1.
     */
    public final kotlin.jvm.functions.Function2<Long, Integer, Unit> onCountChange;
    /**
     * Passed, with onRowClick, into each CheckboxViewHolder built for view type 10.
     */
    public final kotlin.jvm.functions.Function2<Long, Boolean, Unit> onCheckChange;
    /**
     * Handed to setClickListener with the row id on every full bind, even when the constructor
     * mask has set it to null.
     */
    public final kotlin.jvm.functions.Function2<Long, Integer, Unit> onFlagChange;
    /**
     * Called with the item id by the whole-row click listener, and also passed into the info text
     * and checkbox holders.
     */
    public final kotlin.jvm.functions.Function1<Long, Unit> onRowClick;
    /**
     * Passed into the TextItemViewHolder built for view types 7 and 8.
     */
    public final kotlin.jvm.functions.Function1<Long, Unit> onSelect;
    /**
     * Passed into each EditTextViewHolder built for view type 9.
     */
    public final kotlin.jvm.functions.Function2<Long, String, Unit> onTextChange;
    /**
     * Called from onViewDetachedFromWindow with whether a detaching edit text row still had focus.
     */
    public final kotlin.jvm.functions.Function1<Boolean, Unit> onToggle;
    /**
     * Passed into each SeekBarViewHolder built for view type 11.
     */
    public final kotlin.jvm.functions.Function2<Long, Integer, Unit> onValueChange;
    /**
     * Bundles saved from recycled holders, keyed by row id. A Bundle is removed when its row is
     * next bound, so each one is restored at most once.
     */
    public final HashMap savedStates;
    /**
     * Holders that are bound right now, plus actions waiting for rows that are not bound.
     */
    public final PendingState states;

    // Bits of the last argument mark which of the optional arguments are left out.
    public EventListAdapter(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 infoTextClickHandler, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function1 focusChangeHandler, kotlin.jvm.functions.Function2 checkChangeHandler, kotlin.jvm.functions.Function2 seekValueHandler, Map map, int i) {
        // Every submitted list is diffed by ListItemDiffCallback, which also supplies the partial
        // payloads handled by the three-argument onBindViewHolder.
        super(new ListItemDiffCallback());
        // Example: i = 6 has bits 2 and 4 set, so onFlagChange and onCountChange become null
        // whatever was passed, while the other handlers keep their arguments.
        if ((i & 2) != 0) {
            function2 = null;
        }
        if ((i & 4) != 0) {
            infoTextClickHandler = null;
        }
        if ((i & 8) != 0) {
            function12 = null;
        }
        if ((i & 16) != 0) {
            function22 = null;
        }
        if ((i & 32) != 0) {
            focusChangeHandler = null;
        }
        if ((i & 64) != 0) {
            checkChangeHandler = null;
        }
        if ((i & 128) != 0) {
            seekValueHandler = null;
        }
        if ((i & 256) != 0) {
            map = null;
        }
        // No bit is tested for the first argument, so onRowClick is always the value passed in.
        this.onRowClick = function1;
        this.onFlagChange = function2;
        this.onCountChange = infoTextClickHandler;
        this.onSelect = function12;
        this.onTextChange = function22;
        this.onToggle = focusChangeHandler;
        this.onCheckChange = checkChangeHandler;
        this.onValueChange = seekValueHandler;
        // The given map is copied, so later removes and puts on savedStates leave the caller's map
        // alone; a null map gives an empty one.
        this.savedStates = map != null ? new HashMap<>(map) : new HashMap<>();
        this.states = new PendingState();
    }

    /**
     * Returns row id to Bundle for rows that are recycled and rows that are bound, in the same
     * shape the constructor's map argument accepts.
     */
    public final kotlin.collections.builders.MapBuilder snapshotStates() {
        kotlin.collections.builders.MapBuilder mapBuilder = new kotlin.collections.builders.MapBuilder<>();
        mapBuilder.putAll(this.savedStates);
        // Iterates over a copy of holders rather than the live map.
        for (Object obj : kotlin.collections.MapsKt.toMap(this.states.holders).entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            // These puts come after putAll, so a bound row's current state overrides an older
            // saved one: savedStates {5: A} with holders {5: h, 7: g} gives {5: h.saveState(), 7:
            // g.saveState()}.
            mapBuilder.put(Long.valueOf(((Number) entry.getKey()).longValue()), ((SettingsViewHolder) entry.getValue()).saveState());
        }
        return (kotlin.collections.builders.MapBuilder) mapBuilder.build();
    }

    /**
     * Same as dispatchOrQueue.
     */
    public final void setOrQueue(long j, EditTextAction editTextAction) {
        dispatchOrQueue(j, editTextAction);
    }

    /**
     * Delivers an action for row id j: it is applied now if a holder for j is bound, and otherwise
     * queued until onBindViewHolder binds j.
     */
    public final void dispatchOrQueue(long j, EditTextAction editTextAction) {
        PendingState pendingState = this.states;
        HashMap holders = pendingState.holders;
        if (holders.containsKey(Long.valueOf(j))) {
            ((SettingsViewHolder) kotlin.collections.MapsKt.getValue(holders, Long.valueOf(j))).applyUpdate(editTextAction);
            return;
        }
        // The multimap keeps every queued action for j in arrival order, with none dropped or
        // merged; all of them are replayed on the next bind of j.
        pendingState.pendingEvents.put(Long.valueOf(j), editTextAction);
    }

    /** dispatchOrQueue under the name some screens call. */
    public final void sendItemAction(long j, EditTextAction editTextAction) {
        dispatchOrQueue(j, editTextAction);
    }

    /** Hands the rows to submitList. */
    public final void setItems(java.util.List<? extends ListItem> list) {
        submitList(list);
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type comes from itemType via EnumCode.ordinal, and r() must handle every value it can
        // return.
        return EnumCode.ordinal(((ListItem) getItem(i)).itemType);
    }

    /**
     * Full bind: restores any saved Bundle, registers the holder under the row id, replays queued
     * actions, then wires click handling.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder e_2, int i) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) e_2;
        ListItem listItem = (ListItem) getItem(i);
        // remove both fetches and discards the saved state, so a later rebind of the same id
        // starts from the item alone; the Bundle is null when nothing was saved.
        settingsViewHolder.bind(listItem, (Bundle) this.savedStates.remove(Long.valueOf(listItem.getId())));
        PendingState pendingState = this.states;
        long id = listItem.getId();
        // The holder is registered before the queue is replayed, so actions dispatched from here
        // on go straight to it instead of being queued.
        pendingState.holders.put(Long.valueOf(id), settingsViewHolder);
        ArrayListValuedHashMap pendingEvents = pendingState.pendingEvents;
        // Queued actions are applied after bind, so they act on top of the freshly bound item
        // instead of being overwritten by it.
        if (pendingEvents.asMap().containsKey(Long.valueOf(id))) {
            Iterator iterator = pendingEvents.get(Long.valueOf(id)).iterator();
            while (iterator.hasNext()) {
                settingsViewHolder.applyUpdate((EditTextAction) iterator.next());
            }
            // Clearing this id's queue keeps the same actions from being replayed at the next
            // bind.
            pendingEvents.remove(Long.valueOf(id));
        }
        // Only some row types react to a click on the whole row.
        int i2 = 1;
        // Types 5 to 8 and the gesture cards (13) get the whole-row click listener. Types 1 to 4
        // and 9 to 12 do not.
        switch (listItem.itemType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
            case 10:
            case 11:
            case 12:
                i2 = 0;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 13:
                break;
            // An itemType outside 1 to 13 reaches throw null, which ends binding with a
            // NullPointerException.
            default:
                throw null;
        }
        // Rows that leave i2 at 1 get a new ItemClickListener reporting the item id to onRowClick;
        // this method sets no listener on the others.
        if (i2 != 0) {
            settingsViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, listItem));
        }
        // Runs for every row type after the row click handling, passing the row id and
        // onFlagChange.
        settingsViewHolder.setClickListener(listItem.getId(), this.onFlagChange);
    }

    /**
     * Partial bind: DiffUtil payloads update the holder in place, and an empty payload list falls
     * back to the full bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder e_2, int i, List list) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) e_2;
        if (!list.isEmpty()) {
            // Only the first payload is read. A payload that is not a SettingItem makes this call
            // do nothing, and this path neither registers the holder nor replays queued actions.
            Object payload = list.get(0);
            SettingItem settingItem = payload instanceof SettingItem ? (SettingItem) payload : null;
            if (settingItem != null) {
                settingsViewHolder.applyState(settingItem);
            }
        } else {
            onBindViewHolder(settingsViewHolder, i);
        }
    }

    /**
     * Maps view type i to a layout and a holder. Each layout is inflated without attaching it to
     * the parent, because RecyclerView attaches the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Types 2, 3, 1, 5 and 11 use a layout whose root is the only view the binding needs, so
        // only a null root is checked.
        if (i == 2) {
            View inflate = from.inflate(2131558585, viewGroup, false);
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            return new SettingsViewHolder.SpacerViewHolder(new ViewPairBinding(inflate, inflate));
        } else if (i == 3) {
            View inflate2 = from.inflate(2131558587, viewGroup, false);
            if (inflate2 == null) {
                throw new NullPointerException("rootView");
            }
            return new SettingsViewHolder.DividerViewHolder(new SingleViewBinding(inflate2));
        } else if (i == 0) {
            View inflate3 = from.inflate(2131558589, viewGroup, false);
            // The id variable is set to each child id just before that child is looked up, so a
            // failed lookup throws with the first missing child's id; a missing second child
            // reports the second id.
            int i2 = 2131362116;
            AppCompatTextView textView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate3, 2131362116);
            if (textView != null) {
                i2 = 2131362685;
                AppCompatTextView textView1 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate3, 2131362685);
                if (textView1 != null) {
                    LinearTextPairBinding linearTextPairBinding = new LinearTextPairBinding((LinearLayout) inflate3, textView, textView1);
                    return new SettingsViewHolder.DescriptionViewHolder(linearTextPairBinding);
                }
            }
            // getResourceName turns the tracked id into its resource name for the exception
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i2)));
        } else if (i == 1) {
            View inflate4 = from.inflate(2131558573, viewGroup, false);
            if (inflate4 == null) {
                throw new NullPointerException("rootView");
            }
            AppCompatTextView textView2 = (AppCompatTextView) inflate4;
            // The info text holder receives both onCountChange and onRowClick.
            return new SettingsViewHolder.InfoTextViewHolder(new TitleSubtitleBinding2(textView2, textView2), this.onCountChange, this.onRowClick);
        } else if (i == 5) {
            View inflate5 = from.inflate(2131558570, viewGroup, false);
            if (inflate5 == null) {
                throw new NullPointerException("rootView");
            }
            AppCompatButton button = (AppCompatButton) inflate5;
            return new SettingsViewHolder.ButtonViewHolder(new TwoButtonsBinding(button, button));
        } else if (i == 4) {
            View inflate6 = from.inflate(2131558588, viewGroup, false);
            int i3 = 2131362560;
            SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate6, 2131362560);
            if (switchCompat != null) {
                i3 = 2131362561;
                AppCompatTextView textView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate6, 2131362561);
                if (textView3 != null) {
                    SwitchRowBinding switchRowBinding = new SwitchRowBinding((ConstraintLayout) inflate6, switchCompat, textView3);
                    return new SettingsViewHolder.SwitchViewHolder(switchRowBinding);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i3)));
        } else if (i == 6) {
            View inflate7 = from.inflate(2131558583, viewGroup, false);
            int i4 = 2131362464;
            AppCompatRadioButton radioButton = (AppCompatRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate7, 2131362464);
            if (radioButton != null) {
                RadioFrameBinding radioFrameBinding = new RadioFrameBinding((FrameLayout) inflate7, radioButton);
                return new SettingsViewHolder.RadioViewHolder(radioFrameBinding);
            }
            // Only one child is looked up in this branch, so i4 always holds the radio button's id
            // when this throws.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i4)));
        } else if (i == 7) {
            // View types 7 and 8 build the same holder type from the same ButtonRowBinding.inflate
            // call; they differ only in the view type RecyclerView recycles them under.
            return new SettingsViewHolder.TextItemViewHolder(ButtonRowBinding.inflate(from, viewGroup), this.onSelect);
        } else if (i == 8) {
            return new SettingsViewHolder.TextItemViewHolder(ButtonRowBinding.inflate(from, viewGroup), this.onSelect);
        } else if (i == 9) {
            View inflate8 = from.inflate(2131558574, viewGroup, false);
            int i5 = 2131361996;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate8, 2131361996);
            if (appCompatImageView != null) {
                i5 = 2131362052;
                AppCompatTextView textView4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate8, 2131362052);
                if (textView4 != null) {
                    i5 = 2131362097;
                    AppCompatEditText editText2 = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate8, 2131362097);
                    if (editText2 != null) {
                        i5 = 2131362716;
                        AppCompatTextView textView5 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate8, 2131362716);
                        if (textView5 != null) {
                            // The edit text holder receives onTextChange.
                            return new SettingsViewHolder.EditTextViewHolder(new EditTextRowBinding((ConstraintLayout) inflate8, appCompatImageView, textView4, editText2, textView5), this.onTextChange);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i5)));
        } else if (i == 10) {
            View inflate9 = from.inflate(2131558571, viewGroup, false);
            int i6 = 2131361989;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate9, 2131361989);
            if (checkBox != null) {
                i6 = 2131362115;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate9, 2131362115);
                if (appCompatImageView2 != null) {
                    i6 = 2131362116;
                    AppCompatTextView textView6 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate9, 2131362116);
                    if (textView6 != null) {
                        i6 = 2131362609;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate9, 2131362609);
                        if (appCompatImageView3 != null) {
                            i6 = 2131362661;
                            AppCompatTextView textView7 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate9, 2131362661);
                            if (textView7 != null) {
                                // The checkbox holder receives both onCheckChange and onRowClick.
                                return new SettingsViewHolder.CheckboxViewHolder(new CheckboxRowBinding((LinearLayout) inflate9, checkBox, appCompatImageView2, textView6, appCompatImageView3, textView7), this.onCheckChange, this.onRowClick);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(i6)));
        } else if (i == 11) {
            View inflate10 = from.inflate(2131558584, viewGroup, false);
            if (inflate10 == null) {
                throw new NullPointerException("rootView");
            }
            AppCompatSeekBar seekBar = (AppCompatSeekBar) inflate10;
            return new SettingsViewHolder.SeekBarViewHolder(new SeekBarPairBinding(seekBar, seekBar), this.onValueChange);
        } else if (i == 12) {
            View inflate11 = from.inflate(2131558578, viewGroup, false);
            int i7 = 2131361855;
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate11, 2131361855);
            if (appCompatImageView4 != null) {
                i7 = 2131361858;
                AppCompatTextView textView8 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate11, 2131361858);
                if (textView8 != null) {
                    i7 = 2131361933;
                    // This child is looked up as a plain View and passed on without a cast.
                    View findView = androidx.viewbinding.ViewBindings.findChildViewById(inflate11, 2131361933);
                    if (findView != null) {
                        i7 = 2131361979;
                        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate11, 2131361979);
                        if (frameLayout != null) {
                            i7 = 2131362117;
                            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate11, 2131362117);
                            if (guideline != null) {
                                i7 = 2131362118;
                                Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate11, 2131362118);
                                if (guideline2 != null) {
                                    i7 = 2131362182;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate11, 2131362182);
                                    if (appCompatImageView5 != null) {
                                        i7 = 2131362610;
                                        Guideline guideline3 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate11, 2131362610);
                                        if (guideline3 != null) {
                                            i7 = 2131362611;
                                            Guideline guideline4 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate11, 2131362611);
                                            if (guideline4 != null) {
                                                // All four Guideline views must exist before the
                                                // binding is built, but only the two images, the
                                                // text, the plain view, the frame and the root,
                                                // passed twice, go into IconCardBinding.
                                                return new SettingsViewHolder.IconCardViewHolder(new IconCardBinding((ConstraintLayout) inflate11, appCompatImageView4, textView8, findView, frameLayout, appCompatImageView5, (ConstraintLayout) inflate11));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate11.getResources().getResourceName(i7)));
        } else {
            // Any other view type, including values above 12, throws
            // UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Only edit text rows report here: onToggle receives whether the edit text had focus as the
     * row left the window. Nothing happens when onToggle is null.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder e_2) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) e_2;
        kotlin.jvm.functions.Function1<Boolean, Unit> onToggle = this.onToggle;
        if (onToggle != null && (settingsViewHolder instanceof SettingsViewHolder.EditTextViewHolder)) {
            onToggle.invoke(Boolean.valueOf(((SettingsViewHolder.EditTextViewHolder) settingsViewHolder).binding.editText.isFocused()));
        }
    }

    /**
     * Saves and unregisters a recycled holder, so its state survives until its id is bound again.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder e_2) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) e_2;
        Number number = settingsViewHolder.id;
        // The map entry must still be this holder. If the id has since been bound to another
        // holder, saving would store stale state and removing would unregister the live holder.
        if (number != null && this.states.holders.get(Long.valueOf(number.longValue())) == settingsViewHolder) {
            long longValue = number.longValue();
            this.savedStates.put(Long.valueOf(longValue), settingsViewHolder.saveState());
            this.states.holders.remove(Long.valueOf(longValue));
        }
        // Clearing id keeps a second recycle of the same holder from saving again.
        settingsViewHolder.id = null;
    }

    public EventListAdapter() {
        super((DiffUtil.ItemCallback) null);
        throw null;
    }
}
