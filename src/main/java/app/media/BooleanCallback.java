package app.media;

// Kotlin's Function2 under the name ParserState gives its source (W7.p_2's short i).
public interface BooleanCallback extends W7.p_2 {
}
