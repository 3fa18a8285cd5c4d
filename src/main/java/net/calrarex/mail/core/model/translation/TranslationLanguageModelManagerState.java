/*
 * Holds the list of translation language models with their last usage times and derives new states
 * instead of changing the list. updateUsageTimes stamps the given languages with one timestamp,
 * keeps other entries as they are, and appends entries for languages not yet listed. Equality and
 * hashing depend only on the list.
 */
package net.calrarex.mail.core.model.translation;

import com.squareup.moshi.JsonClass;

import text.ListStringHelper;

import translation.model.Language;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

@JsonClass(generateAdapter = true)
public final class TranslationLanguageModelManagerState {
    public final List<TranslationModelStatusData> models;

    public TranslationLanguageModelManagerState(List<TranslationModelStatusData> models) {
        this.models = models;
    }

    /**
     * Example: models [A@1, B@2] with languages {B, C} and timeStamp 9 gives [A@1, B@9, C@9].
     * Matched entries keep their position, and new languages go at the end in the iteration order
     * of the set copy. Membership is tested against the original set, so every entry for a
     * matching language is restamped. An empty set yields a new state with equal entries.
     */
    public final TranslationLanguageModelManagerState updateUsageTimes(long timeStamp, Set<Language> languages) {
        List<TranslationModelStatusData> builder = CollectionsKt.createListBuilder();
        // Mutable copy, so the caller's set is left untouched while matched languages are struck
        // out.
        Set<Language> remainingLanguages = CollectionsKt.toMutableSet(languages);

        for (TranslationModelStatusData data : this.models) {
            if (languages.contains(data.language)) {
                Language language = data.language;
                remainingLanguages.remove(language);
                builder.add(new TranslationModelStatusData(timeStamp, language));
            } else {
                builder.add(data);
            }
        }

        for (Language language : remainingLanguages) {
            builder.add(new TranslationModelStatusData(timeStamp, language));
        }

        // build ends the builder and returns the list that the new state holds.
        List<TranslationModelStatusData> list = CollectionsKt.build(builder);
        return new TranslationLanguageModelManagerState(list);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TranslationLanguageModelManagerState(" + "models=");
        return ListStringHelper.appendList(")", sb, models);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TranslationLanguageModelManagerState))
            return false;
        TranslationLanguageModelManagerState that = (TranslationLanguageModelManagerState) o;
        // Intrinsics.areEqual is a null-tolerant equals, so two states whose lists are both null
        // compare equal here.
        if (!Intrinsics.areEqual(models, that.models))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return models.hashCode();
    }
}
