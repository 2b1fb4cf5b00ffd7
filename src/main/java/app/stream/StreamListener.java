package app.stream;

/**
 * A type that app.wrapper.TaggedHolder implements. TaggedHolder overrides none of its methods, and
 * nothing calls one through this name, so it declares none.
 */
public interface StreamListener {
}
