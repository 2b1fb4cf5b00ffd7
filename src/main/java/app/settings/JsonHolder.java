package app.settings;

import app.config.JsonConfiguration;
import app.json.Json;
import app.json.JsonImpl;
import app.json.NamingStrategy;
import app.lang.Checks;
import app.module.SerializersModule;

/**
 * Holds one Json instance built from a copy of the default configuration and module.
 */
public abstract class JsonHolder {
    public static final JsonImpl json;

    static {
        Json json2 = Json.Companion;
        Checks.checkParameter("from", json2);
        JsonConfiguration configuration = json2.configuration;
        NamingStrategy jsonNamingStrategy = (NamingStrategy) configuration.namingStrategy;
        String str = (String) configuration.indent;
        // The indent must equal the four-space default. Anything else fails class initialization,
        // so the first use of json throws.
        if (!Checks.areEqual(str, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        boolean z = configuration.prettyPrint;
        String str2 = (String) configuration.classDiscriminator;
        boolean z2 = configuration.coerceInputValues;
        JsonConfiguration copy = new JsonConfiguration(true, z, str, str2, z2, jsonNamingStrategy);
        SerializersModule module = json2.module;
        Checks.checkParameter("module", module);
        json = new JsonImpl(copy, module);
    }
}
