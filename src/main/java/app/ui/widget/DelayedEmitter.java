/*
 * Holds at most one pending value and hands it to the consumer on an emit call, counting calls in
 * tick and deliveries in emitted.
 */
package app.ui.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DelayedEmitter<T> {

    public final kotlin.jvm.functions.Function1<T, kotlin.Unit> consumer;

    public int tick;
    public int emitted;
    public int lastSeen;
    @Nullable public T pending;

    public DelayedEmitter(@NonNull final kotlin.jvm.functions.Function1<? super T, kotlin.Unit> consumer) {
        this.consumer = (kotlin.jvm.functions.Function1<T, kotlin.Unit>) consumer;
    }

    // Отдаёт отложенное значение в consumer, если до него дошла очередь; true — если отдавать было нечего
    public final boolean emit() {
        // tick advances on every call, even when nothing is delivered. From tick=0, emitted=0 with
        // pending set, the consumer gets the value, emitted becomes 1 and false is returned.
        int tick = ++this.tick;
        int emitted = this.emitted;
        if (emitted < tick) {
            T pending = this.pending;
            if (pending != null) {
                this.emitted = emitted + 1;
                consumer.invoke(pending);
                // pending is cleared only after the consumer returns. If the consumer throws, the
                // value stays pending although emitted was already counted.
                this.pending = null;
                return false;
            }
            return true;
        } else if (emitted == tick) {
            T pending = this.pending;
            if (pending != null) {
                this.emitted = emitted + 1;
                consumer.invoke(pending);
                this.pending = null;
                return false;
            }
            return true;
        }
        // Reached only when emitted is ahead of tick: nothing is delivered.
        return false;
    }

}
