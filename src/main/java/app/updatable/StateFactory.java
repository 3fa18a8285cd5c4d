package app.updatable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import chunk.ChatEvent;

import java.util.List;
import java.util.Set;

/**
 * Создает updatable, которые сами пересчитывают свое состояние.
 */
public interface StateFactory {

    <T, VR extends ComputationSource<T>> Updatable<T> create(
            T initialValue,
            Function1<? super T, ? extends VR> computation,
            Set<? extends ChatEvent.ChatEventType> validTypes,
            Function2<? super T, ? super List<? extends ChatEvent>, ? extends T> combiner,
            Condition condition);
}
