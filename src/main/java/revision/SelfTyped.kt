package revision

/**
 * Gives a body as its own type, so code that holds it through an interface gets it back typed.
 */
interface SelfTyped<T> {
    val self: T
}
