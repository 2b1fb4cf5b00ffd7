package callbacks;

// Glide's ResourceCallback under its short name.
public interface LoadCallback extends com.bumptech.glide.request.ResourceCallback {
}
