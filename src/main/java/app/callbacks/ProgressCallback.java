package app.callbacks;

import kotlin.jvm.functions.Function2;

// Kotlin's Function2 under the name a download's progress listener has: invoked with (bytes so far, total length).
public interface ProgressCallback extends Function2 {
}
