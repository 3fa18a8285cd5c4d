package app.idmap;

// An IdNameMap that nobody changes, so it can be handed on without a wrapper.
public interface Immutable<K, V> extends IdNameMap<K, V> {
}
