package app.support;

import java.util.Map;

/**
 * Writes a CSS transform value from its functions in map order: {translateY=320.0px, scale=2}
 * gives "translateY(320.0px) scale(2)"; a function with a null argument is written by name alone.
 */
public final class TransformFormatter {
    public static String format(Map<?, ?> functions) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> entry : functions.entrySet()) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(entry.getKey());
            if (entry.getValue() != null) {
                sb.append('(').append(entry.getValue()).append(')');
            }
        }
        return sb.toString();
    }
}
