package app.list;

import app.binding.TitleSubtitleBinding2;

public final class StringResourceSupplier implements kotlin.jvm.functions.Function0 {
    public final TitleSubtitleBinding2 binding;

    public StringResourceSupplier(TitleSubtitleBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // The info row's second font (style 1); ServiceSupplier kind 0 loads the first one.
        return androidx.core.content.res.ResourcesCompat.getFont(this.binding.getRoot().getContext(), 2131296265);
    }
}
