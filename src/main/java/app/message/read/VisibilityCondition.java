package app.message.read;

/**
 * The condition FadeController reads on each update: whether the content can still scroll on. Its
 * invoke returns a Boolean.
 */
public interface VisibilityCondition extends kotlin.jvm.functions.Function0 {
}
