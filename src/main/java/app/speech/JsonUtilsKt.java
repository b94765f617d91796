/*
 * Reads typed values out of parsed JSON objects.
 */
package app.speech;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonArray;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;




public final class JsonUtilsKt {
    /**
     * The value must be a JSON primitive holding an integer; getInt fails on anything it cannot
     * parse as an int.
     */
    public static final int getIntField(JsonObject object, String key) {
        Object value = object.get(key);
        return JsonElementKt.getInt(JsonElementKt.getJsonPrimitive((JsonElement) value));
    }

    public static final int[] getIntArrayField(JsonObject object, String key) {
        JsonElement element = (JsonElement) object.get(key);
        // A missing key yields an empty array rather than an error.
        if (element == null) {
            return new int[0];
        }
        JsonArray array = (JsonArray) (element instanceof JsonArray ? element : null);
        if (array != null) {
            // The list is sized to the array's length up front; each item must be an integer
            // primitive.
            ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
            for (JsonElement item : (List<JsonElement>) array) {
                values.add(Integer.valueOf(JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(item))));
            }
            return CollectionsKt.toIntArray(values);
        }
        // Any element that is not an array is handed to getJsonArray, which rejects it with the
        // library's exception.
        JsonElementKt.getJsonArray(element);
        throw null;
    }
}
