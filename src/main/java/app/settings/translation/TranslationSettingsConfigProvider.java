/*
 * On each invoke, builds the analytics screen descriptor for translation settings: a Selected
 * selection state and a screen key made of the path segments translation and settings.
 */
package app.settings.translation;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

public final class TranslationSettingsConfigProvider implements Function0 {

    @Override
    public Object invoke() {
        return new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf("translation", "settings")));
    }
}
