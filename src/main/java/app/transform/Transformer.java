package app.transform;

import androidx.media3.extractor.Extractor;

import com.google.common.base.Function;

/**
 * Guava function for Lists.transform. Kind 1 names an extractor by the simple class name of the
 * implementation that does its work, for the "None of the available extractors" message.
 */
public final class Transformer implements Function<Object, String> {

    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object input) {
        return ((Extractor) input).getUnderlyingImplementation().getClass().getSimpleName();
    }
}
