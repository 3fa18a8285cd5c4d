/*
 * Drawable source: each invoke loads one fixed drawable resource through the context of the
 * holder's view binding.
 */
package app.list;

import app.coroutine.ContextProvider;

public final class ResourceDrawableProvider implements kotlin.jvm.functions.Function0 {
    public final SettingsViewHolder holder;

    public ResourceDrawableProvider(SettingsViewHolder settingsViewHolder) {
        this.holder = settingsViewHolder;
    }

    @Override
    public final Object invoke() {
        return ContextProvider.contextOf(this.holder.binding).getDrawable(2131230929);
    }
}
