package emoji;

// emoji2's internal EmojiProcessor.EmojiProcessCallback that app.measurement.VariantHolder's emoji case
// names: told of each emoji found; false stops the walk.
public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
