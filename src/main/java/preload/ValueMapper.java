/*
 * Packs two Function1 mappers, chosen by variant: one turns a body request's message id into text
 * and the other turns a stored name into a SenderDisplaySetting.
 */
package preload;

import app.preload.PreloadBodyRequestData;
import app.settings2.SenderDisplaySetting;

// Each variant stands for a separate mapping function.
public final class ValueMapper implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public ValueMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return String.valueOf(((PreloadBodyRequestData) obj).messageId);
            default:
                String str = (String) obj;
                try {
                    // Enum lookup is exact and case-sensitive. A name with no matching constant,
                    // such as "name", or a null, which makes valueOf throw, falls back to NAME and
                    // never fails.
                    return SenderDisplaySetting.valueOf(str);
                } catch (Throwable ignored) {
                    return SenderDisplaySetting.NAME;
                }
        }
    }
}
