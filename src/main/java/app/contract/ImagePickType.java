package app.contract;

// AndroidX activity's ActivityResultContracts.PickVisualMedia.ImageOnly under a short name; it holds the real object.
import androidx.activity.result.contract.ActivityResultContracts;

public final class ImagePickType {
    public static final ImagePickType INSTANCE = new ImagePickType();

    public final ActivityResultContracts.PickVisualMedia.VisualMediaType type = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private ImagePickType() {
    }
}
