package app.source

/** A source of a screen's state; ValueHolder keeps the one it is given as its state. */
interface StateSource
