package app.layout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The child helper's error texts: the message followed by the label of the RecyclerView it was
 * raised in (the view, its adapter, its layout manager and its context), as RecyclerView labels its
 * own exceptions.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String withContext(RecyclerView recyclerView, StringBuilder message) {
        return message.append(' ').append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:")
                .append(recyclerView.getContext()).toString();
    }
}
