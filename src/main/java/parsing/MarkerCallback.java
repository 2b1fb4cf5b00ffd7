package parsing;

import emoji.EmojiMetadata;
import emoji.EmojiProcessCallback;

// emoji2's internal EmojiProcessor.MarkExclusionCallback that app.measurement.VariantHolder's emoji case
// names: an emoji matching the whole exception text gets the exclusion mark (bit 4) and the walk stops.
public final class MarkerCallback implements EmojiProcessCallback {
    public final String text;

    public MarkerCallback(String text) {
        this.text = text;
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        if (start == 0 && end == this.text.length()) {
            metadata.glyphState |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
