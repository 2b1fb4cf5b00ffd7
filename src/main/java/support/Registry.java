package support;

/** The registry MultiTypeHandler type 8 makes as its target; nothing in the app reads it. */
public final class Registry {
}
