package holders;

/**
 * Makes one holder on request. app.support.TaggedWrapper builds it from the source and options
 * pair it was given.
 */
public interface HolderFactory {
    Object provideHolder();
}
