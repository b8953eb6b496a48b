/*
 * Serializes SupplyProduct for Gson through @JsonAdapter: it builds the usual JSON tree with the
 * shared Gson instance, then drops the id key when the id is 0.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import kz.pelnera.android.umag.utils.GsonUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

public class SupplyProductSerializer implements JsonSerializer<SupplyProduct> {

    @Override
    public JsonElement serialize(final SupplyProduct src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        // The cast assumes the product always serializes to a JSON object.
        final JsonObject jsonObject =
                (JsonObject) GsonUtils.getInstance().toJsonTree(src);
        // getId() returns a Long compared here by unboxing, so a product with id 0 is sent with no
        // id field at all.
        if (src.getId() == 0L) {
            jsonObject.remove("id");
        }
        return jsonObject;
    }
}
