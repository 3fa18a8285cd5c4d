package app.seekbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Told the item id and the new progress whenever the user drags a seek bar row of a settings list.
 */
public interface SeekValueHandler extends Function2<Long, Integer, Unit> {
}
