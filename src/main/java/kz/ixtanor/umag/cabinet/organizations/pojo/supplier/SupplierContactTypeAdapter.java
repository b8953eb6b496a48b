/*
 * Converts SupplierContact to and from a JSON object with keys name, position and number, for Gson
 * to use once registered for that type. Reading tolerates absent or JSON-null keys and reformats
 * the phone number; writing copies the values back unchanged.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.supplier;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils;
import kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact;

public class SupplierContactTypeAdapter implements JsonSerializer<SupplierContact>, JsonDeserializer<SupplierContact> {
    private static final String NAME = "name";
    private static final String PHONE_NUMBER = "number";
    private static final String POSITION = "position";

    @Override
    public SupplierContact deserialize(JsonElement src, Type typeOfSrc, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException when the element is not a JSON object, for example an array
        // or a bare string.
        JsonObject jsonObject = src.getAsJsonObject();
        final JsonElement nameObj = jsonObject.get(NAME);
        final JsonElement positionObj = jsonObject.get(POSITION);
        final JsonElement phoneNumberObj = jsonObject.get(PHONE_NUMBER);
        // Each key maps to null when missing or JSON null; otherwise getAsString is used, which
        // throws if the value is a nested object.
        String name = nameObj != null && !nameObj.isJsonNull() ? nameObj.getAsString() : null;
        String position = positionObj != null && !positionObj.isJsonNull() ? positionObj.getAsString() : null;
        // Only the phone number goes through PhoneFormattingUtils, and only when present.
        String phoneNumber = phoneNumberObj != null && !phoneNumberObj.isJsonNull() ? PhoneFormattingUtils.getFormattedPhoneNumber(phoneNumberObj.getAsString()) : null;
        return new SupplierContact(name, position, phoneNumber);
    }

    @Override
    public JsonElement serialize(SupplierContact supplierContact, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // name and position are read through getValue() on the contact's holders, while number is
        // a plain field; a null value becomes JSON null under addProperty.
        jsonObject.addProperty(NAME, supplierContact.fullName.getValue());
        jsonObject.addProperty(POSITION, supplierContact.position.getValue());
        jsonObject.addProperty(PHONE_NUMBER, supplierContact.number);
        return jsonObject;
    }
}
