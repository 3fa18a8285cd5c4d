package app.broker.session

/**
 * The store a broker client is built with; the client holds it for its subclasses and calls no
 * member of it itself.
 */
interface BrokerStorage
