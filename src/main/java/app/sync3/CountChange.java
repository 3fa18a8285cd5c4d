package app.sync3;

/**
 * How one event moves a thread's message count. Only INCREMENT_OR_INSERT may create a missing
 * thread entry; DECREMENT_OR_REMOVE drops the entry once its count reaches zero.
 */
public enum CountChange {
    INCREMENT_OR_INSERT,
    INCREMENT,
    DECREMENT_OR_REMOVE
}
