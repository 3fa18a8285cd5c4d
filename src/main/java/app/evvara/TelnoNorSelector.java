/*
 * Stateless function, shared through instance, that maps a TelnoNor value to its
 * ruleByAttachmentKeywordList; any other argument type fails the cast.
 */
package app.evvara;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

public final class TelnoNorSelector implements kotlin.jvm.functions.Function1 {
    public static final TelnoNorSelector instance = new TelnoNorSelector();

    @Override
    public final Object invoke(Object obj) {
        TelnoNor config = (TelnoNor) obj;
        return config.ruleByAttachmentKeywordList;
    }
}
