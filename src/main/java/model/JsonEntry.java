package model;

// One object entry of a JSON array, kept as parsed.
import org.json.JSONObject;

public class JsonEntry {
    public final JSONObject json;

    public JsonEntry(JSONObject json) {
        this.json = json;
    }
}
