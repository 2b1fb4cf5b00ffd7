package app.measurement;

// emoji2's internal EmojiCompat.SpanFactory that VariantHolder's emoji case (kind 19) names as its span factory.
public class FragmentRssFeedsBinding {
}
