/*
 * Material tab layout that, when enabled or disabled, also switches each tab view's enabled state,
 * the indicator colour and the tab text colours between enabled and disabled sets. The five
 * colours are held as lazy values and read through private getters that unbox them to ints. The
 * constructor applies none of them; they take effect from the first setEnabled call.
 * LazyThreadSafetyMode.NONE adds no locking, so first reads belong on a single thread, as view
 * calls normally are.
 */
package net.calrarex.mail.presentation.view;

import app.presentation.ui.ProvidingSupplier;
import app.presentation.ui.DraftUpdateSupplier;
import app.presentation.ui.DraftSaveSupplier;

import lanlator.LazyValueProvider;
import lanlator.LazyActionProvider;

import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.content.res.ColorStateList;

public final class TabLayout extends com.google.android.material.tabs.TabLayout {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Each of these five holds a kotlin Lazy despite the Object type; the getters below cast it
     * back.
     */
    public final Object indicatorColorEnabled;
    public final Object indicatorColorDisabled;
    public final Object textColorSelectedEnabled;
    public final Object textColorNormalEnabled;
    public final Object textColorDisabled;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Colours resolve lazily from the context on first use. The getters cast the result to
        // Lazy and Number, so each provider has to yield a number.
        indicatorColorEnabled = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new LazyValueProvider(1, context));

        indicatorColorDisabled = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new LazyActionProvider(1, context));

        textColorSelectedEnabled = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new ProvidingSupplier(0, context));

        textColorNormalEnabled = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new DraftUpdateSupplier(0, context));

        textColorDisabled = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new DraftSaveSupplier(0, context));
    }

    private int getTabIndicatorColorEnabled() {
        // The first call runs the provider and later calls return the cached colour; a result that
        // is not a Number fails the cast with ClassCastException.
        return ((Number) ((Lazy) indicatorColorEnabled).getValue()).intValue();
    }

    private int getTabIndicatorColorDisabled() {
        return ((Number) ((Lazy) indicatorColorDisabled).getValue()).intValue();
    }

    private int getTabTextColorSelectedEnabled() {
        return ((Number) ((Lazy) textColorSelectedEnabled).getValue()).intValue();
    }

    private int getTabTextColorNormalEnabled() {
        return ((Number) ((Lazy) textColorNormalEnabled).getValue()).intValue();
    }

    private int getTabTextColorDisabled() {
        return ((Number) ((Lazy) textColorDisabled).getValue()).intValue();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Tab views
        int tabCount = getTabCount();
        for (int i = 0; i < tabCount; i++) {
            com.google.android.material.tabs.TabLayout.Tab tab = getTabAt(i);
            if (tab != null) {
                View tabView = tab.view;
                if (tabView != null) {
                    tabView.setEnabled(enabled);
                }
            }
        }

        // Indicator
        setSelectedTabIndicatorColor(enabled ? getTabIndicatorColorEnabled() : getTabIndicatorColorDisabled());

        // Text color
        int textColorNormal = enabled ? getTabTextColorNormalEnabled() : getTabTextColorDisabled();
        // When disabled, normal and selected text both use the one disabled colour, so the
        // selected tab is no longer set apart by text colour.
        int textColorSelected = enabled ? getTabTextColorSelectedEnabled() : getTabTextColorDisabled();
        setTabTextColors(createColorStateList(textColorNormal, textColorSelected));
    }


    /** Selected tabs use selectedColor, all others defaultColor (as the library's own helper). */
    private static ColorStateList createColorStateList(int defaultColor, int selectedColor) {
        // Order matters: a ColorStateList uses the first matching state set, and the empty set
        // matches every state, so it must come last or selected tabs would get defaultColor too.
        int[][] states = new int[][] {new int[] {android.R.attr.state_selected}, new int[0]};
        return new ColorStateList(states, new int[] {selectedColor, defaultColor});
    }
}
