package callbacks;

/**
 * Handed to ImageView.loadImage: run in place of the broken-image icon when the image fails to
 * load.
 */
public interface ImageCallback {
    void execute();
}
