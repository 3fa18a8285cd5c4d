/*
 * Assembles a Moshi.Builder that already holds the app's JSON adapters, and returns it without
 * building it; MoshiProvider does the build step. A custom factory for JsonString goes in first.
 * Then comes an enum adapter for ErrorCode. Last come two polymorphic factories, which pick a
 * subtype of TranslationMode or TutorialStatus from a "name" field in the JSON object. Each get()
 * call creates a fresh builder, so callers share nothing except the Holder singleton.
 */
package app.providers2;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import errors.ErrorCode;

import javax.inject.Provider;

import app.model.CompletionStatus;

import translation.model.SuggestionMode;

import net.calrarex.mail.common.model.translation.TranslationMode;
import net.calrarex.mail.common.model.tutorial.TutorialStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdapterFactoryProvider implements Provider {
    /**
     * Holder idiom: INSTANCE is created when Holder is first touched, and MoshiProvider reads it
     * directly.
     */
    public static final class Holder {
        public static final AdapterFactoryProvider INSTANCE = new AdapterFactoryProvider();
    }

    @Override
    public final Object get() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new ClassAdapterFactory());
        // An ErrorCode string that matches no constant decodes to ErrorCode.UNKNOWN instead of
        // making the adapter throw.
        builder.add(ErrorCode.class, EnumJsonAdapter.create(ErrorCode.class).withUnknownFallback(ErrorCode.UNKNOWN));

        Class<TranslationMode.Unknown> subtype = TranslationMode.Unknown.class;
        List<String> labels = Collections.EMPTY_LIST;
        String unknownValue = SuggestionMode.UNKNOWN.getValue();

        // The unknown label is registered first, with the same checks as a regular subtype.
        if (unknownValue == null) {
            throw new NullPointerException("label == null");
        }

        if (labels.contains(unknownValue)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }

        ArrayList combinedLabels = new ArrayList<>(labels);
        combinedLabels.add(unknownValue);

        ArrayList subtypes = new ArrayList<>(labels);
        subtypes.add(subtype);

        // The labels come from the SuggestionMode values. withSubtype throws
        // IllegalArgumentException when two labels are equal, so a duplicate value fails here,
        // while the builder is being assembled.
        PolymorphicJsonAdapterFactory<TranslationMode> factory = PolymorphicJsonAdapterFactory.of(TranslationMode.class, "name").withSubtype(subtype, unknownValue);

        factory = factory.withSubtype(TranslationMode.Manual.class, SuggestionMode.MANUAL.getValue());
        factory = factory.withSubtype(TranslationMode.Automatic.class, SuggestionMode.AUTOMATIC.getValue());
        factory = factory.withSubtype(TranslationMode.Disabled.class, SuggestionMode.DISABLED.getValue());
        // A "name" that matches none of the four labels decodes to this one Unknown instance
        // rather than raising an error. The same object is returned for every such decode.
        factory = factory.withDefaultValue(new TranslationMode.Unknown());

        builder.add(factory);

        List<String> labels2 = Collections.EMPTY_LIST;
        String defaultValue = CompletionStatus.COMPLETED.getValue();

        if (defaultValue == null) {
            throw new NullPointerException("label == null");
        }

        if (labels2.contains(defaultValue)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }

        ArrayList combinedLabels2 = new ArrayList<>(labels2);
        combinedLabels2.add(defaultValue);

        ArrayList subtypes2 = new ArrayList<>(labels2);
        subtypes2.add(TutorialStatus.Completed.class);

        PolymorphicJsonAdapterFactory<TutorialStatus> factory2 = PolymorphicJsonAdapterFactory.of(TutorialStatus.class, "name").withSubtype(TutorialStatus.Completed.class, defaultValue);

        factory2 = factory2.withSubtype(TutorialStatus.NotCompleted.class, CompletionStatus.NOT_COMPLETED.getValue());
        // A label that matches neither subtype decodes to this single NotCompleted instance, built
        // with the arguments 0, 1 and null.
        factory2 = factory2.withDefaultValue(new TutorialStatus.NotCompleted(0, 1, null));

        builder.add(factory2);

        return builder;
    }
}
