/*
 * Turns a permissions JSON object into a single UserPermissions string. Each item of the observe,
 * create, edit and delete arrays becomes one line of the form perm:<key><item>, and the four
 * groups are joined in that fixed order.
 */
package kz.pelnera.android.umag.pojos.permissions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class UserPermissionsDeserializer implements JsonDeserializer<UserPermissions> {

	@Override
	public UserPermissions deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		JsonObject jobject = json.getAsJsonObject();
		String observePermissions = parseJson(jobject, "observe");
		String createPermissions = parseJson(jobject, "create");
		String editPermissions = parseJson(jobject, "edit");
		String deletePermissions = parseJson(jobject, "delete");
		return new UserPermissions(observePermissions + createPermissions + editPermissions + deletePermissions);
	}

	private String parseJson(JsonObject jObject, String type) {
		StringBuilder outputString = new StringBuilder();
		JsonElement observePermissions = jObject.get(type);
		// A key that is missing, JSON null or not an array adds an empty string, so an absent
		// group is simply skipped.
		if (observePermissions != null && !observePermissions.isJsonNull() && observePermissions.isJsonArray()) {
			for (JsonElement item : observePermissions.getAsJsonArray()) {
				// For example, observe: ["sales"] yields the line perm:observesales, with no
				// separator between the key and the item.
				outputString.append("perm:" + type + item.getAsString() + "\n");
			}
		}
		return outputString.toString();
	}
}
