package app.speech;

import collect.IterableOps;
import collect.ListOps;

import java.util.ArrayList;
import java.util.List;

import json.ArrayNode;
import json.ElementNode;
import json.Elements;
import json.ObjectNode;

import serial.LiteralDescriptor;

public final class JsonUtilsKt {
    /**
     * The value must be a JSON primitive convertible to int.
     */
    public static final int getIntField(ObjectNode object, String key) {
        Object value = object.get(key);
        return Elements.toInt(Elements.toPrimitive((ElementNode) value));
    }

    public static final int[] getIntArrayField(ObjectNode object, String key) {
        ElementNode element = (ElementNode) object.get(key);
        // A missing key gives an empty array; a present non-array value fails through failType.
        if (element == null) {
            return new int[0];
        }
        LiteralDescriptor descriptor = Elements.descriptor;
        ArrayNode array = (ArrayNode) (element instanceof ArrayNode ? element : null);
        if (array != null) {
            ArrayList values = new ArrayList(IterableOps.sizeOrDefault(array, 10));
            for (ElementNode item : (List<ElementNode>) array.items) {
                values.add(Integer.valueOf(Elements.toInt(Elements.toPrimitive(item))));
            }
            return ListOps.toIntArray(values);
        }
        Elements.failType(element, "JsonArray");
        throw null;
    }
}
