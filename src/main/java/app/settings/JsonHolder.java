package app.settings;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Holds one Json instance built from a copy of the default configuration and module. Every reply is
 * decoded as two models (the common result, then the request's own), so unknown keys pass.
 */
public abstract class JsonHolder {
    public static final Json json;

    static {
        json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
    }
}
