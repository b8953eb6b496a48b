package kz.pelnera.android.umag.utils.json

import org.json.JSONObject

/**
 * Converts a JSON string to a map where the keys are strings representing numbers and the values are numbers.
 *
 * @param jsonString The JSON string to be converted to a map. The JSON should be in the form of an object
 *                   with string keys that represent numbers. Entries whose values are not numbers are skipped.
 * @return A map with Long keys and Long values, where each key-value pair corresponds to
 *         a key-value pair in the JSON object. Returns an empty map if the jsonString is null.
 *
 * @throws JSONException If the jsonString is not a valid JSON object.
 *
 * Example:
 * Input JSON String: "{\"1\": 10, \"2\": 20, \"3\": 30}"
 * Output Map: {1L: 10L, 2L: 20L, 3L: 30L}
 */
fun parseJsonToMap(jsonString: String?): Map<Long, Long> {
    if (jsonString == null)
        return emptyMap()

    val jsonObject = JSONObject(jsonString)
    val map = mutableMapOf<Long, Long>()

    // A key that is not a decimal integer makes toLong() throw NumberFormatException, which is not
    // caught. Only non-number values are skipped.
    jsonObject.keys().forEach { key ->
        val value = jsonObject[key]

        if (value is Number) {
            // Fractional values are truncated by toLong(), so 2.9 is stored as 2.
            map[key.toLong()] = value.toLong()
        }
    }
    return map
}

/**
 * Converts a map to a JSON string where the keys are stored as strings and the values as numbers.
 *
 * @param map The map to be converted to a JSON string. The map keys and values should be of type Long.
 * @return A JSON string representing the map.
 *
 * @throws JSONException If an error occurs while creating the JSON string.
 *
 * Example:
 * Input Map: {1L: 10L, 2L: 20L, 3L: 30L}
 * Output JSON String: "{\"1\":10,\"2\":20,\"3\":30}"
 */
fun parseMapToJson(map: Map<Long, Long>): String {
    val jsonObject = JSONObject()

    // Keys are written as decimal strings so parseJsonToMap can read them back. Map keys are
    // distinct, so no put overwrites another.
    map.forEach { (key, value) ->
        jsonObject.put(key.toString(), value)
    }
    return jsonObject.toString()
}
