/*
 * Function1 that picks its mapping by index. Index 0 splits a string on single spaces, index 1
 * turns a map entry into a Pair only when its value is a String, and any other index returns a
 * message attachment's name.
 */
package app.mail.handler;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import net.calrarex.mail.data.rest.mail.entity.message.Message;

import java.util.Map;
import app.text.StringUtils;

public final class MultiMapper implements Function1 {
    public final int index;

    public MultiMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (index) {
            case 0: {
                String text = (String) arg;
                String delimiter = " ";
                // With limit 0 the split is unlimited, so consecutive spaces produce empty strings
                // in the result.
                return StringsKt.split(text, new String[]{delimiter}, false, 0);
            }
            case 1: {
                Map.Entry entry = (Map.Entry) arg;
                String key = (String) entry.getKey();
                String stringValue;
                Object value = entry.getValue();
                stringValue = (value instanceof String) ? (String) value : null;
                // A value that is not a String, including null, gives null instead of a Pair.
                return stringValue != null ? new Pair<>(key, stringValue) : null;
            }
            default: {
                Message.Attachment attachment = (Message.Attachment) arg;
                return attachment.name;
            }
        }
    }
}
