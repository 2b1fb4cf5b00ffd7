package app.functions;

/**
 * A step that makes a new state from the current one.
 */
public interface Transform {
    Object apply(Object state);
}
