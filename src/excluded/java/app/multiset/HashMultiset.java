/*
 * Multiset backed by a new HashMap of counts. A Collection adds each element once per occurrence
 * through addAll; a value whose static type is Set selects the Set constructor.
 */
package app.multiset;

import j$.lang.Iterable$_EL;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public final class HashMultiset<E> extends AbstractMultiset<E> implements Serializable {
    public HashMultiset() {
        super(new HashMap<>());
    }

    public HashMultiset(Collection<? extends E> collection) {
        this();
        addAll(collection);
    }

    public HashMultiset(Set set) {
        super(new HashMap<>());
        Iterable$_EL.forEach(set, new ConsumerAdapter(this));
    }
}
