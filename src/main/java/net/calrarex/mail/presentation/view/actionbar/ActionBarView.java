/*
 * A ConstraintLayout action bar that reads its navigation icon, title, subtitle, colours, overflow
 * icon and search hint from XML attributes in the constructor, and applies them once
 * onFinishInflate has inflated the child layout and built the binding. From then on, each setter
 * updates both its stored field and the bound child view, and most of them end with
 * updateVisibility, which shows either the search field (search mode) or the non-empty title and
 * subtitle. populateItems renders option items into the actions container: label items become
 * buttons, other items become icon views, and items past the allowed count go behind an overflow
 * button that opens a PopupMenu through showPopupMenu. binding is assigned only in
 * onFinishInflate, so every method that dereferences it must run after inflation has finished.
 */
package net.calrarex.mail.presentation.view.actionbar;

import binding.RequestHandler;

import accounts.ThunkFunction;

import actionbar.ActionBarClickListener;
import actionbar.ActionBarItemClickListener;
import actionbar.ActionBarMenuClickListener;
import actionbar.ActionBarMode;
import actionbar.ActionBarResetListener;
import actionbar.ActionBarState;
import actionbar.ActionBarStyle;
import actionbar.SearchClickListener;
import actionbar.SearchEditorActionListener;
import actionbar.SearchHintWatcher;

import app.lifecycle.AttrIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.format2.FormattedText;
import app.format2.ItemIcon;

import java.util.ArrayList;
import java.util.List;

import app.ui.compat.ActionBarLifecycleOwner;
import app.ui.compat.ViewUtils;

import kotlin.jvm.functions.Function1;

import app.ui.options.OptionItem;

import popup.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import ui.popup.ActionPopupMode;

import lambdas.ThunkRunnable;

import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;

public final class ActionBarView extends ConstraintLayout {
    // Static value that the view's helper lambdas read when they run; they do not use it.
    public static int DEFAULT_ZERO;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Read once from attribute 5 in the constructor and set as the search field's hint in
     * onFinishInflate; it may be null when the attribute is absent.
     */
    public final String searchHint;
    /**
     * Lazy holder for the default elevation. It is computed on first read and reused by
     * onFinishInflate and setElevated.
     */
    public final Lazy defaultElevationHolder;
    /**
     * Set only in onFinishInflate, after all six required child views are found; it is null before
     * that.
     */
    public RequestHandler binding;
    /**
     * Changed only by setSearchMode. populateItems reads it to decide whether to add the search
     * button, and updateVisibility reads it to choose between the search field and the title and
     * subtitle.
     */
    public ActionBarMode mode = ActionBarMode.REGULAR;
    /**
     * Invoked with the search field's text as a String on every text change; nothing is called
     * while it is null.
     */
    public Function1<? super String, Unit> searchChangeListener;
    public String subtitle;
    public Integer subtitleColor;
    /**
     * Holds only the attribute-supplied icon, which onFinishInflate applies; setNavigationIcon
     * does not write to this field.
     */
    public ItemIcon.DrawableIcon navigationIcon;
    public Integer navigationIconColor;
    /**
     * Always non-null, because the constructor throws if neither the attribute nor the fallback
     * drawable gives a drawable.
     */
    public final ItemIcon.DrawableIcon overflowIcon;
    public final Integer overflowIconColor;
    public CharSequence title;
    public Integer titleColor;
    public final boolean singleLineTitle;
    /**
     * The last popup built by showPopupMenu. It is dismissed on detach, or in populateItems when
     * menuItems differs from the new overflow list, and showPopupMenu refuses to open another
     * while this one reports shown.
     */
    public PopupMenu activePopupMenu;
    public ActionBarStyle titleStyle;
    /**
     * Holds the showKeyboard flag of the last setSearchMode call, so consecutive search-mode calls
     * with showKeyboard post the focus-and-keyboard request only once.
     */
    public boolean focusRequested;
    /**
     * Only stored and returned through its getter and setter; no code in this class reads it
     * otherwise.
     */
    public ActionBarState actionBarMode;

    /**
     * The last list accepted by setVisibleItems$default. It is compared with equals to skip
     * rebuilding, and setSearchMode reuses it to repopulate the row.
     */
    public List<? extends OptionItem> visibleItems;
    /**
     * Passed to each PopupMenu when it is constructed, so changing it afterwards does not affect a
     * popup that already exists.
     */
    public Function1<? super OptionItem, Unit> popupMenuItemClickedListener;
    /**
     * Compared with the overflow list that populateItems computes; a difference dismisses an
     * existing popup.
     */
    public List<? extends OptionItem> menuItems;
    /**
     * View id generated for the search button in search mode, or null in regular mode;
     * setSearchButtonVisible looks the button up by this id.
     */
    public Integer searchButtonId;

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.titleStyle = ActionBarStyle.DEFAULT;
        this.visibleItems = EmptyList.INSTANCE;
        // Deferring the elevation until first use means the constructor does no work for it.
        this.defaultElevationHolder = LazyKt.lazy(new ThunkFunction(3, this));
        // Attribute indices used below: 0 navigation description, 1 navigation drawable, 2
        // overflow drawable, 3 overflow colour, 4 overflow description, 5 search hint, 6 subtitle,
        // 7 subtitle colour, 8 single-line title, 9 title, 10 title colour.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, AttrIds.attrIdsOne, 0, 0);
        Drawable drawable = styledAttributes.getDrawable(1);
        // A navigation icon is created only when a drawable attribute is given; its description
        // stays optional and is wrapped only when present.
        if (drawable != null) {
            String description = styledAttributes.getString(0);
            FormattedText.PlainText plainText = description != null ? new FormattedText.PlainText(description) : null;
            this.navigationIcon = new ItemIcon.DrawableIcon(drawable, plainText);
        }
        this.title = styledAttributes.getString(9);
        // getColor returns an int, falling back to the theme colour resource, so titleColor,
        // subtitleColor and overflowIconColor are all non-null when the constructor returns.
        this.titleColor = styledAttributes.getColor(10, androidx.core.content.ContextCompat.getColor(context, 2131100660));
        this.singleLineTitle = styledAttributes.getBoolean(8, false);
        this.subtitle = styledAttributes.getString(6);
        this.subtitleColor = styledAttributes.getColor(7, androidx.core.content.ContextCompat.getColor(context, 2131100663));
        Drawable drawable2 = styledAttributes.getDrawable(2);
        // The overflow drawable falls back to a default drawable resource; only when both are
        // missing does construction fail with IllegalArgumentException.
        if (drawable2 == null) {
            drawable2 = context.getDrawable(2131230976);
        }
        if (drawable2 == null) {
            throw new IllegalArgumentException("Overflow icon must not be null");
        }
        String string = styledAttributes.getString(4);
        // The overflow description likewise falls back to a string resource, so the overflow icon
        // always has a content description.
        if (string == null) {
            string = context.getString(2131886137);
        }
        this.overflowIcon = new ItemIcon.DrawableIcon(drawable2, new FormattedText.PlainText(string));
        this.overflowIconColor = styledAttributes.getColor(3, androidx.core.content.ContextCompat.getColor(context, 2131099828));
        this.searchHint = styledAttributes.getString(5);
        // Every attribute read happens above this line, because a TypedArray must not be read
        // after it is recycled.
        styledAttributes.recycle();
    }

    private final float getDefaultElevation() {
        // The first call forces the lazy computation; the stored Number is then unboxed to float
        // on each call.
        return ((Number)this.defaultElevationHolder.getValue()).floatValue();
    }

    /**
     * Focus is requested before the keyboard helper runs, so the helper acts on a field that
     * already holds focus; setSearchMode reaches this through a posted runnable.
     */
    public static void focusAndShowKeyboard(AppCompatEditText appCompatEditText) {
        appCompatEditText.requestFocus();
        ViewUtils.showKeyboardWhenFocused(appCompatEditText);
    }

    public static void setVisibleItems$default(ActionBarView actionBarView, List list, int i, int i2) {
        // Bit 2 of the mask means the icon count was not passed.
        int requiredIcons = (i2 & 2) != 0 ? 3 : i;
        // Lists are compared element by element, so resending equal items neither rebuilds the
        // views nor dismisses an open popup.
        if (list.equals(actionBarView.visibleItems)) {
            return;
        }
        actionBarView.visibleItems = list;
        actionBarView.populateItems(requiredIcons, list, false);
        actionBarView.updateVisibility();
    }

    private final void setTitleColor(int i) {
        // The colour is stored as well as applied, so it survives in titleColor for later reads.
        this.titleColor = i;
        RequestHandler requestHandler = this.binding;
        if (requestHandler == null) {
            requestHandler = null;
        }
        requestHandler.titleView.setTextColor(i);
    }

    public final ActionBarState getActionBarMode() {
        return this.actionBarMode;
    }

    /**
     * Builds a detached, square icon view whose side is twice one dimension and whose padding is
     * half of another. z sets clickable and focusable, z2 allows a colour filter, and z3 picks the
     * background drawable; a null itemIcon leaves the image unset.
     */
    public final AppCompatImageView createIconView(ItemIcon itemIcon, boolean z, boolean z2, boolean z3) {
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131165303);
        int dimensionPixelSize2 = getContext().getResources().getDimensionPixelSize(2131165305) * 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize2, dimensionPixelSize2);
        layoutParams.gravity = Gravity.CENTER;
        AppCompatImageView appCompatImageView = new AppCompatImageView(getContext(), null);
        if (itemIcon != null) {
            itemIcon.bind(appCompatImageView);
        }
        appCompatImageView.setLayoutParams(layoutParams);
        appCompatImageView.setClickable(z);
        appCompatImageView.setFocusable(z);
        int i = dimensionPixelSize / 2;
        appCompatImageView.setPadding(i, i, i, i);
        appCompatImageView.setBackgroundResource(z3 ? 2131230857 : 2131230919);
        // A colour filter is applied only to a non-clickable view when z2 is set. For example,
        // (icon, false, true, false) is tinted, while any clickable view has its filter cleared.
        Integer num = (z || !z2) ? null : androidx.core.content.ContextCompat.getColor(getContext(), 2131099681);
        if (num != null) {
            appCompatImageView.setColorFilter(num.intValue());
            return appCompatImageView;
        }
        appCompatImageView.setColorFilter((ColorFilter)null);
        return appCompatImageView;
    }

    /**
     * Rebuilds the whole actions container from list, with i as the number of inline slots and z
     * forcing the overflow split. In search mode the search button comes first and only the first
     * item is kept.
     */
    public final void populateItems(int i, List list, boolean z) {
        View iconView;
        RequestHandler requestHandler = this.binding;
        if (requestHandler == null) {
            requestHandler = null;
        }
        LinearLayout linearLayout = requestHandler.actionsContainer;
        if (linearLayout.getChildCount() != 0) {
            // Removes the old children without requesting layout; the addView calls below request
            // it, and the requestLayout at the end is reached only when there are no items.
            linearLayout.removeAllViewsInLayout();
        }
        List list2 = list;
        if (this.mode == ActionBarMode.SEARCH) {
            // chunked(list, 1) makes one-element lists, so the first chunk is just the first item.
            // With an empty list firstOrNull gives null and an empty list is used instead.
            list2 = (List)CollectionsKt.firstOrNull(CollectionsKt.chunked(list, 1));
            if (list2 == null) {
                list2 = new ArrayList();
            }
            View v4 = createIconView(new ItemIcon.ResourceIcon(2131230974, new FormattedText.ResourceIdText(2131886134)), true, true, false);
            int i2 = View.generateViewId();
            v4.setId(i2);
            this.searchButtonId = i2;
            v4.setOnClickListener(new SearchClickListener(0, this));
            RequestHandler requestHandler2 = this.binding;
            if (requestHandler2 == null) {
                requestHandler2 = null;
            }
            CharSequence searchText = requestHandler2.searchText.getText();
            // The button is INVISIBLE rather than GONE while the search text is empty, so it keeps
            // its slot and the row does not shift when text is typed.
            if (searchText != null && searchText.length() != 0) {
                v4.setVisibility(View.VISIBLE);
            }
            else {
                v4.setVisibility(View.INVISIBLE);
            }
            linearLayout.addView(v4);
        }
        else {
            this.searchButtonId = null;
        }
        if ((list2.isEmpty() ^ true)) {
            // Everything is shown inline when there are at most i + 1 items, since an overflow
            // button would take that last slot anyway. With i = 3, four items are all shown
            // inline. Five items are passed through take (the first i, for the row) and drop (the rest, for the overflow).
            boolean z4 = !z && list2.size() <= i + 1;
            Iterable item = z4 ? list2 : CollectionsKt.take(list2, i);
            List emptyList;
            if (z4) {
                emptyList = EmptyList.INSTANCE;
            }
            else {
                emptyList = CollectionsKt.drop(list2, i);
            }
            for (OptionItem option : (Iterable<OptionItem>)item) {
                if (option instanceof OptionItem.LabelItem) {
                    Context context = linearLayout.getContext();
                    OptionItem.LabelItem labelItem = (OptionItem.LabelItem)option;
                    String string = context.getString(labelItem.labelResourceId);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    LayoutInflater from = LayoutInflater.from(getContext());
                    RequestHandler requestHandler3 = this.binding;
                    // Inflated against the container only so it gets matching layout parameters,
                    // then not attached; the explicit parameters below replace them.
                    View v = from.inflate(2131558657, (requestHandler3 != null ? requestHandler3 : null).actionsContainer, false);
                    if (v == null) {
                        throw new NullPointerException("rootView");
                    }
                    AppCompatButton appCompatButton = (AppCompatButton)v;
                    v = appCompatButton;
                    appCompatButton.setText(string);
                    v.setLayoutParams(layoutParams);
                    // A label button is enabled only when its item is active.
                    v.setEnabled(labelItem.active);
                    iconView = v;
                }
                else {
                    // Here isActive decides clickability, isEnabled decides whether an inactive
                    // icon is tinted, and isActivated picks the background.
                    iconView = (View)createIconView(new ItemIcon.ResourceIcon(option.getIconResourceId(), new FormattedText.ResourceIdText(option.getLabelResourceId())), option.isActive(), option.isEnabled(), option.isActivated());
                }
                // Only active items receive their id as a tag and a click listener; inactive ones
                // are still added but do nothing when tapped.
                if (option.isActive()) {
                    iconView.setTag(option.getId());
                    iconView.setOnClickListener(new ActionBarItemClickListener(this, option));
                }
                linearLayout.addView(iconView);
            }
            // This check runs only when there are items to show. An existing popup is dismissed
            // when menuItems is set and differs from the new overflow list.
            if (this.activePopupMenu != null) {
                List list3 = this.menuItems;
                if (list3 != null) {
                    if (!list3.equals(emptyList)) {
                        PopupMenu popupMenu = this.activePopupMenu;
                        if (popupMenu != null) {
                            popupMenu.dismiss();
                        }
                    }
                }
            }
            // Items that did not fit are reachable through the overflow button.
            if ((emptyList.isEmpty() ^ true)) {
                ItemIcon.DrawableIcon overflowIcon = this.overflowIcon;
                Integer overflowIconColor = this.overflowIconColor;
                // The padding repeats the value createIconView already set, while the wrap-content
                // parameters replace its fixed square size, so the overflow button sizes to its
                // drawable.
                int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131165303);
                AppCompatImageView v7 = createIconView(overflowIcon, true, true, false);
                int i14 = dimensionPixelSize / 2;
                v7.setPadding(i14, i14, i14, i14);
                // The configured overflow colour replaces the cleared filter that createIconView
                // gives every clickable view.
                if (overflowIconColor != null) {
                    v7.setColorFilter(overflowIconColor.intValue());
                }
                else {
                    v7.setColorFilter((ColorFilter)null);
                }
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.gravity = Gravity.CENTER;
                v7.setLayoutParams(layoutParams2);
                // The listener receives the overflow items and the container, so the popup it
                // opens shows exactly the items dropped above.
                v7.setOnClickListener(new ActionBarMenuClickListener(this, emptyList, linearLayout));
                linearLayout.addView(v7);
                return;
            }
            return;
        }
        linearLayout.requestLayout();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Dismissing first means a popup does not stay on screen after the bar has left its
        // window.
        PopupMenu popupMenu = this.activePopupMenu;
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        int dimensionPixelSize;
        int id;
        String string;
        super.onFinishInflate();
        // Minimum height, symmetric horizontal padding and default elevation are set before the
        // child layout is inflated into this view.
        setMinHeight(getResources().getDimensionPixelSize(2131165310));
        dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131165311);
        setPaddingRelative(dimensionPixelSize, getPaddingTop(), dimensionPixelSize, getPaddingBottom());
        setElevation(getDefaultElevation());
        LayoutInflater.from(getContext()).inflate(2131558656, this);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first required child that is missing.
        id = 2131361857;
        final LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361857);
        if (linearLayout != null) {
            id = 2131361972;
            final AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361972);
            if (appCompatImageView != null) {
                id = 2131362069;
                final View findChildViewById = androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362069);
                if (findChildViewById != null) {
                    id = 2131362528;
                    final AppCompatEditText appCompatEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362528);
                    if (appCompatEditText != null) {
                        id = 2131362629;
                        final AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362629);
                        if (appCompatTextView != null) {
                            id = 2131362685;
                            final RoundedBackgroundSpanTextView roundedBackgroundSpanTextView = (RoundedBackgroundSpanTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362685);
                            if (roundedBackgroundSpanTextView != null) {
                                // Once the binding exists, the values read in the constructor are
                                // pushed through the normal setters, which all dereference
                                // binding.
                                this.binding = new RequestHandler(this, linearLayout, appCompatImageView, findChildViewById, appCompatEditText, appCompatTextView, roundedBackgroundSpanTextView);
                                if (this.singleLineTitle) {
                                    // Turning single-line mode off and capping maxLines at 1
                                    // limits the title to one line without single-line mode.
                                    roundedBackgroundSpanTextView.setSingleLine(false);
                                    roundedBackgroundSpanTextView.setMaxLines(1);
                                }
                                // No colour resource is passed, so the stored titleColor is
                                // applied next instead.
                                setTitle(this.title, null);
                                final Integer titleColor;
                                if ((titleColor = this.titleColor) != null) {
                                    this.setTitleColor(titleColor.intValue());
                                }
                                setSubtitle(this.subtitle);
                                final Integer subtitleColor;
                                if ((subtitleColor = this.subtitleColor) != null) {
                                    this.setSubtitleColor(subtitleColor.intValue());
                                }
                                setNavigationIcon(this.navigationIcon);
                                final Integer navigationIconColor;
                                if ((navigationIconColor = this.navigationIconColor) != null) {
                                    this.setNavigationIconColor(navigationIconColor.intValue());
                                }
                                // A null hint from the attributes simply leaves the field without
                                // a hint.
                                appCompatEditText.setHint(this.searchHint);
                                appCompatEditText.addTextChangedListener((TextWatcher)new TextWatcher() {
                                    @Override
                                    public final void afterTextChanged(Editable editable) {
                                    }

                                    @Override
                                    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                                    }

                                    @Override
                                    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                                        // The field is read on each change, so a listener set
                                        // after inflation still receives updates.
                                        Function1<? super String, Unit> f = ActionBarView.this.searchChangeListener;
                                        if (f != null) {
                                            f.invoke(String.valueOf(charSequence));
                                        }
                                    }
                                });
                                RequestHandler requestHandler = this.binding;
                                if (requestHandler == null) {
                                    requestHandler = null;
                                }
                                // binding was assigned just above, so this read gets the same
                                // search field that received the first watcher.
                                final AppCompatEditText searchText = requestHandler.searchText;
                                searchText.setOnEditorActionListener(new SearchEditorActionListener(searchText));
                                searchText.addTextChangedListener((TextWatcher)new SearchHintWatcher(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        string = getResources().getResourceName(id);
        // Any missing child aborts inflation here, after super.onFinishInflate and the layout
        // inflation have already run.
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public final void setActionBarMode(ActionBarState actionBarMode2) {
        this.actionBarMode = actionBarMode2;
    }

    public final void setBackgroundColorResourceId(int i) {
        // The resource id is resolved to a colour against this view's context before it is set.
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), i));
    }

    public final void setDividerVisible(boolean z) {
        RequestHandler requestHandler = this.binding;
        if (requestHandler == null) {
            requestHandler = null;
        }
        View view = requestHandler.divider;
        // A hidden divider uses GONE, so it gives up its space in the layout.
        if (z) {
            view.setVisibility(View.VISIBLE);
        }
        else {
            view.setVisibility(View.GONE);
        }
    }

    public final void setElevated(boolean z) {
        // The elevation is either the lazily computed default or exactly 0.
        setElevation(z ? getDefaultElevation() : 0.0f);
    }

    public final void setNavigationButtonClickListener(kotlin.jvm.functions.Function0<Unit> function0) {
        RequestHandler requestHandler = this.binding;
        if (requestHandler == null) {
            requestHandler = null;
        }
        // The callback is wrapped in a click listener on the navigation icon view; each call
        // replaces the previous listener.
        requestHandler.navigationIcon.setOnClickListener(new ActionBarClickListener(0, function0));
    }

    public final void setNavigationIcon(ItemIcon itemIcon) {
        RequestHandler requestHandler = this.binding;
        RequestHandler requestHandler2 = requestHandler != null ? requestHandler : null;
        // A null icon clears the image and collapses the view with GONE; otherwise the icon binds
        // itself to the view and the view is shown.
        if (itemIcon == null) {
            requestHandler2.navigationIcon.setImageDrawable((Drawable)null);
        }
        else {
            itemIcon.bind(requestHandler2.navigationIcon);
        }
        if (itemIcon != null) {
            requestHandler2.navigationIcon.setVisibility(View.VISIBLE);
        }
        else {
            requestHandler2.navigationIcon.setVisibility(View.GONE);
        }
        updateVisibility();
    }

    public final void setNavigationIconColor(int i) {
        this.navigationIconColor = i;
        RequestHandler requestHandler = this.binding;
        if (requestHandler == null) {
            requestHandler = null;
        }
        // ColorStateList.valueOf applies the same tint in every view state; the colour is also
        // stored in navigationIconColor.
        requestHandler.navigationIcon.setImageTintList(ColorStateList.valueOf(i));
    }

    public final void setNavigationIconColorResourceId(int i) {
        setNavigationIconColor(androidx.core.content.ContextCompat.getColor(getContext(), i));
    }

    public final void setPopupMenuItemClickedListener(Function1<? super OptionItem, Unit> function1) {
        this.popupMenuItemClickedListener = function1;
    }

    public final void setSearchChangeListener(Function1<? super String, Unit> function1) {
        this.searchChangeListener = function1;
    }

    public final void setSearchInputText(String str) {
        RequestHandler requestHandler = this.binding;
        if (requestHandler == null) {
            requestHandler = null;
        }
        AppCompatEditText appCompatEditText = requestHandler.searchText;
        Editable text = appCompatEditText.getText();
        // The text is replaced only when it differs, so equal text does not fire the text watchers
        // or searchChangeListener again. The cursor then moves to the end, for example to position
        // 5 for "hello".
        if (!Intrinsics.areEqual(text != null ? text.toString() : null, str)) {
            appCompatEditText.setText((CharSequence)str);
            appCompatEditText.setSelection(str.length());
        }
    }

    /**
     * i is the inline icon count handed to populateItems. For example, two calls of
     * setSearchMode(3, true, true) post the keyboard request once, and a call with showKeyboard
     * false resets the flag so the next request posts again.
     */
    public final void setSearchMode(int i, boolean isInSearchMode, boolean showKeyboard) {
        this.mode = isInSearchMode ? ActionBarMode.SEARCH : ActionBarMode.REGULAR;
        if (isInSearchMode) {
            RequestHandler requestHandler = this.binding;
            AppCompatEditText appCompatEditText = (requestHandler != null ? requestHandler : null).searchText;
            if (showKeyboard && !this.focusRequested) {
                // Posting defers the focus and keyboard request until the current message has
                // finished.
                appCompatEditText.post(new ThunkRunnable(1, appCompatEditText));
            }
            // Search mode rebuilds the row from visibleItems, which adds the search button and
            // keeps only the first item; leaving search mode does not rebuild the row.
            populateItems(i, this.visibleItems, false);
        }
        else {
            RequestHandler requestHandler2 = this.binding;
            if (requestHandler2 == null) {
                requestHandler2 = null;
            }
            // The keyboard is hidden only when something in the bar has focus; "input_method" is
            // the name under which the input method service is registered.
            if (requestHandler2.root.hasFocus()) {
                RequestHandler requestHandler3 = this.binding;
                AppCompatEditText appCompatEditText2 = (requestHandler3 != null ? requestHandler3 : null).searchText;
                Object systemService = appCompatEditText2.getContext().getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager)systemService;
                inputMethodManager.hideSoftInputFromWindow(appCompatEditText2.getWindowToken(), 0);
            }
        }
        updateVisibility();
        // The flag is updated after the keyboard decision above, which reads the previous value.
        this.focusRequested = showKeyboard;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
        RequestHandler requestHandler = this.binding;
        if (requestHandler == null) {
            requestHandler = null;
        }
        AppCompatTextView appCompatTextView = requestHandler.subtitleView;
        // A null subtitle is shown as an empty string. updateVisibility then hides the view again
        // for null or empty text, so setSubtitle("") ends with the subtitle GONE.
        appCompatTextView.setText((CharSequence)(str != null ? str : ""));
        if (str != null) {
            appCompatTextView.setVisibility(View.VISIBLE);
        }
        else {
            appCompatTextView.setVisibility(View.GONE);
        }
        updateVisibility();
    }

    public final void setSubtitleColor(int i) {
        this.subtitleColor = i;
        RequestHandler requestHandler = this.binding;
        if (requestHandler == null) {
            requestHandler = null;
        }
        requestHandler.subtitleView.setTextColor(i);
    }

    public final void setSubtitleColorResourceId(int i) {
        setSubtitleColor(androidx.core.content.ContextCompat.getColor(getContext(), i));
    }

    public final void setTitle(CharSequence title2, Integer titleColorResourceId) {
        this.title = title2;
        RequestHandler requestHandler = this.binding;
        if (requestHandler == null) {
            requestHandler = null;
        }
        RoundedBackgroundSpanTextView roundedBackgroundSpanTextView = requestHandler.titleView;
        CharSequence text = title2;
        if (text == null) {
            text = "";
        }
        roundedBackgroundSpanTextView.setText(text);
        // The colour is changed only when a resource id is given; otherwise the current titleColor
        // stays.
        if (titleColorResourceId != null) {
            setTitleColor(androidx.core.content.ContextCompat.getColor(roundedBackgroundSpanTextView.getContext(), titleColorResourceId));
        }
        // As with the subtitle, updateVisibility overrides this: an empty title is hidden, and in
        // search mode the title is hidden whatever it holds.
        if (title2 != null) {
            roundedBackgroundSpanTextView.setVisibility(View.VISIBLE);
        }
        else {
            roundedBackgroundSpanTextView.setVisibility(View.GONE);
        }
        updateVisibility();
    }

    /** setTitle under the name the account web view screen calls. */
    public final void setTitleText(CharSequence title2, Integer titleColorResourceId) {
        setTitle(title2, titleColorResourceId);
    }

    public final void setTitleStyle(ActionBarStyle actionBarStyle) {
        // The text appearance is reapplied only when the style actually changes, and the new style
        // is stored afterwards.
        if (this.titleStyle != actionBarStyle) {
            RequestHandler binding = this.binding;
            if (binding == null) {
                binding = null;
            }
            androidx.core.widget.TextViewCompat.setTextAppearance(binding.titleView, actionBarStyle.styleResId);
            this.titleStyle = actionBarStyle;
        }
    }

    public final PopupMenu showPopupMenu(View view, ActionPopupMode actionPopupMenu, List<? extends OptionItem> list, kotlin.jvm.functions.Function0<Unit> function0) {
        PopupMenu popupMenu = this.activePopupMenu;
        // While the current popup reports shown, nothing is built and null is returned.
        if (popupMenu != null && popupMenu.shown) {
            return null;
        }
        final Context context = this.getContext();
        // A lifecycle owner is cached in a view tag, so every popup from this bar shares the same
        // one.
        LifecycleOwner x3 = (LifecycleOwner) this.getTag(2131362736);
        if (x3 == null) {
            x3 = new ActionBarLifecycleOwner(this);
            this.setTag(2131362736, x3);
        }
        // The item-click listener is captured here, and the reset listener also receives
        // function0.
        PopupMenu popupMenu2 = new PopupMenu(context, x3.getLifecycle(), this.popupMenuItemClickedListener, new ActionBarResetListener(this, function0));
        popupMenu2.setItems(list);
        // The popup is stored as active before show is called.
        this.activePopupMenu = popupMenu2;
        popupMenu2.show(view, actionPopupMenu);
        return popupMenu2;
    }

    /**
     * As above, but the popup's item clicks go to onItemClick instead of the bar's own listener.
     */
    public final PopupMenu showPopupMenu(View view, ActionPopupMode actionPopupMenu, List<? extends OptionItem> list, Function1<? super OptionItem, Unit> onItemClick) {
        Function1<? super OptionItem, Unit> barListener = this.popupMenuItemClickedListener;
        // The popup takes the listener when it is built, so the bar's listener is put back at once.
        this.popupMenuItemClickedListener = onItemClick;
        try {
            // If the first overload returns null because a popup is already shown, onItemClick is
            // never used; finally restores the bar's listener even if showing throws.
            return showPopupMenu(view, actionPopupMenu, list, (kotlin.jvm.functions.Function0<Unit>) () -> Unit.INSTANCE);
        } finally {
            this.popupMenuItemClickedListener = barListener;
        }
    }

    public final void updateVisibility() {
        final RequestHandler binding = this.binding;
        // Search mode shows only the search field; the navigation icon and action row are left as
        // they are.
        if (this.mode == ActionBarMode.SEARCH) {
            binding.subtitleView.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
            binding.searchText.setVisibility(View.VISIBLE);
            return;
        }
        final View subtitleView = binding.subtitleView;
        final CharSequence subtitle = this.subtitle;
        // Outside search mode, title and subtitle are shown only when they are non-null and
        // non-empty; the search field is always hidden.
        if (subtitle != null && subtitle.length() != 0) {
            subtitleView.setVisibility(View.VISIBLE);
        }
        else {
            subtitleView.setVisibility(View.GONE);
        }
        final View titleView = binding.titleView;
        final CharSequence title = this.title;
        if (title != null && title.length() != 0) {
            titleView.setVisibility(View.VISIBLE);
        }
        else {
            titleView.setVisibility(View.GONE);
        }
        binding.searchText.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the search button of the action row. Without one (it exists only in search
     * mode) nothing changes.
     */
    public final void setSearchButtonVisible(boolean visible) {
        Integer id = this.searchButtonId;
        View button = id != null ? findViewById(id) : null;
        if (button != null) {
            // Hiding here uses GONE, so the button gives up its slot, unlike the INVISIBLE state
            // that populateItems sets for empty search text.
            button.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // setVisibleItems$default under the name the message-actions example adapter calls.
    public static void setVisibleItems(ActionBarView actionBarView, List list, int i, int i2) {
        setVisibleItems$default(actionBarView, list, i, i2);
    }

    // DEFAULT_ZERO under the name the elevation lambda (ThunkFunction kind 3) reads; it does not
    // use the value either.
    public static final int DEFAULT_INT = 0;
}
