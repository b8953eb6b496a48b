/*
 * Deserialised container for a fetched count, a total count and a list of ProductCommonDto items.
 * Only the list is readable, and getList() returns null when the JSON had no list.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ProductViewDto implements Serializable {

    @Expose
    private int                         fetchedCount;
    @Expose
    private int                         totalCount;
    @Expose
    private List<ProductCommonDto>      list;


    public List<ProductCommonDto> getList() {
        return list;
    }
}
