/*
 * Builds a ProductAlias from a JSON object, taking the code from "barcode" or "code" and the
 * weight flag from "isWeight", with the flag defaulting to false when absent.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ProductAliasDeserializer implements JsonDeserializer<ProductAlias> {

    @Override
    public ProductAlias deserialize(JsonElement element, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        JsonObject jsonObject = element.getAsJsonObject();

        JsonElement barcodeElement = getBarcodeElement(jsonObject);

        JsonElement isWeightElement = jsonObject.get("isWeight");

        // getAsString also accepts a JSON number, so {"barcode": 123} gives "123". If neither key
        // exists, the element is null and this line throws NullPointerException.
        String barcode = barcodeElement.getAsString();

        boolean isWeight = isWeightElement != null ? isWeightElement.getAsBoolean() : false;

        return new ProductAlias(barcode, isWeight);
    }

    private JsonElement getBarcodeElement(JsonObject jsonObject) {

        // "barcode" wins when both keys are present.
        JsonElement barcodeElement = jsonObject.get("barcode");
        if (barcodeElement == null) {
            barcodeElement = jsonObject.get("code");
        }

        return barcodeElement;
    }
}
