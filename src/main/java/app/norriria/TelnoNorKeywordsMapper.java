/*
 * Maps a TelnoNor configuration to its subject keyword list, or to an empty list when the subject
 * rule is disabled, so callers see no keywords while the rule is off.
 */
package app.norriria;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

public final class TelnoNorKeywordsMapper implements Function1 {
    public static final TelnoNorKeywordsMapper INSTANCE = new TelnoNorKeywordsMapper();
    /**
     * This alias is declared after INSTANCE, so it refers to the same object, already built.
     */
    public static final TelnoNorKeywordsMapper instance = INSTANCE;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        TelnoNor telnoNor = (TelnoNor) p0;
        if (telnoNor.ruleBySubjectEnabled) {
            return telnoNor.ruleBySubjectKeywordList;
        }
        return EmptyList.INSTANCE;
    }
}
