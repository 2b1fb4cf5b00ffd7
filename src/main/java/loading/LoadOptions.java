package loading;

/** The options an ImageLoader loads with; the loader keeps them and hands them to its load call. */
public final class LoadOptions {
}
