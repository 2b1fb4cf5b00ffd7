package delegates;

/**
 * A type that app.support.TaggedWrapper implements. TaggedWrapper overrides none of its methods
 * (each of its overrides belongs to another of its interfaces), and nothing calls one through this
 * name, so it declares none.
 */
public interface Delegate {
}
