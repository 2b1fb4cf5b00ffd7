package app.loader;

// One source load, as app.wrapper.TaggedHolder's kind 5 maps each to its PeriodId (keyed by identity).
public final class LoadRequest {
}
