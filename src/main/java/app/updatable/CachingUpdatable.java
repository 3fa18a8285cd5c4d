/*
 * Wraps a source Updatable and records the source subscriptions made for each listener. observe
 * forwards the listener to the source and files the resulting Disposable under that listener. The
 * returned handle removes that entry, drops the listener's key once its list is empty, and then
 * disposes the source subscription. getValue reads straight through to the source.
 */
package app.updatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Updatable, запоминающий подписки каждого слушателя.
 */
public final class CachingUpdatable<T> implements Updatable<T> {
    public Updatable<T> source;


    /**
     * The same listener observed twice gets two entries under one key. For example, two observe
     * calls leave a list of size 2, and the key stays until both returned handles are disposed.
     */
    public final HashMap<Function1<? super T, Unit>, List<Disposable>> listenerMap = new HashMap<>();

    public CachingUpdatable(ValueUpdatable source) {
        this.source = source;
    }

    @Override
    public final Disposable observe(Function1<? super T, Unit> listener) {
        Disposable disposable = this.source.observe(listener);
        HashMap map = listenerMap;
        List list = (List) map.get(listener);
        if (list == null) {
            list = new LinkedList();
            map.put(listener, list);
        }
        list.add(disposable);
        return new Disposable() {
            @Override
            public final void dispose() {
                HashMap map2 = CachingUpdatable.this.listenerMap;
                Object key = listener;
                java.util.List list = (java.util.List) map2.get(key);
                if (list != null) {
                    list.remove(disposable);
                    if (list.isEmpty()) {
                        HashMap map3 = CachingUpdatable.this.listenerMap;
                        map3.remove(key);
                    }
                }
                disposable.dispose();
            }
        };
    }

    @Override
    public final T getValue() {
        return source.getValue();
    }
}
