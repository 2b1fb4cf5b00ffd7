package app.result;

// AndroidX activity's PickVisualMediaRequest under a short name: mediaType is the field its internal setter fills.
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;

import app.contract.ImagePickType;

public final class MediaPickRequest {
    public ImagePickType mediaType;

    public PickVisualMediaRequest toRequest() {
        return PickVisualMediaRequestKt.PickVisualMediaRequest(mediaType.type);
    }
}
