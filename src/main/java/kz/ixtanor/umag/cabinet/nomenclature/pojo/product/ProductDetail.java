/*
 * Holds one product's per-store record as a Gson-serialisable, cloneable Countable: ids, prices,
 * stock quantities, markups, flags and the nested Product. Instances come from the public
 * constructors, from Gson, or from Builder. Builder's build() first runs validate(), which makes
 * productId and the nested Product's id agree by filling whichever side is missing. newBuilder()
 * seeds a Builder with every current field, so an edited copy is made by newBuilder(), setters,
 * then build(). equals and hashCode rest on productId alone, and toString shows the nested
 * Product's name when one is set.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.pojos.dto.MapByField;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces.Countable;

public class ProductDetail implements Serializable, Cloneable, Countable
{
    @Expose
    private Long                        storeId;
    @Expose
    @MapByField
    private Long                        productId;
    @Expose
    private Long                        barcode;
    @Expose
    private Boolean                     isHiddenOnScale;
    @Expose
    private Long                        supplierId;
    @Expose
    private Boolean                     isChecked;
    @Expose
    private Boolean                     isService;
    @Expose
    private Boolean                     isPackage;
    @Expose
    private Boolean                     isQuick;
    @Expose
    private BigDecimal                  arrivalCost;
    @Expose
    private BigDecimal                  sellingPrice;
    @Expose
    private BigDecimal                  wholesalePrice;
    @Expose
    private BigDecimal                  numberOnScale;
    @Expose
    private BigDecimal                  quantity;
    @Expose
    private BigDecimal                  stockQuantity;
    @Expose
    private BigDecimal                  distrStockQuantity;
    @Expose
    private BigDecimal                  categoryMarkup;
    @Expose
    private BigDecimal                  additionalExpense;
    @Expose
    private BigDecimal                  markup;
    @Expose
    private QuickProduct                quickProduct;
    @Expose
    private List<AdditionalCode>        additionalCodes;
    @Expose
    private PackageContent              properties;
    @Expose
    private List<PackageContent>        packageContents;
    /**
     * Builder.build() fills this in when it is absent and aligns its id with productId; the plain
     * constructors and setProduct give no such guarantee, so it can be null.
     */
    @Expose
    private Product                     product;
    @Expose
    private Boolean                     isDynamic;

    /**
     * Leaves every field null; Gson uses a no-argument constructor when one exists, which is why
     * getMeasure and toString must cope with a missing product.
     */
    public ProductDetail()
    {
    }


    /**
     * Assigns all 25 fields as given, storing lists and nested objects by reference, and runs none
     * of the Builder's id checks, so productId and product's id may disagree when built this way.
     */
    public ProductDetail(Long                         storeId,
                         Long                         productId,
                         Long                         barcode,
                         Boolean                      isHiddenOnScale,
                         Long                         supplierId,
                         Boolean                      isChecked,
                         Boolean                      isService,
                         Boolean                      isPackage,
                         Boolean                      isQuick,
                         BigDecimal                   arrivalCost,
                         BigDecimal                   sellingPrice,
                         BigDecimal                   wholesalePrice,
                         BigDecimal                   numberOnScale,
                         BigDecimal                   quantity,
                         BigDecimal                   stockQuantity,
                         BigDecimal                   distrStockQuantity,
                         BigDecimal                   categoryMarkup,
                         BigDecimal                   additionalExpense,
                         BigDecimal                   markup,
                         QuickProduct                 quickProduct,
                         List<AdditionalCode>         additionalCodes,
                         PackageContent               properties,
                         List<PackageContent>         packageContents,
                         Product                      product,
                         Boolean                      isDynamic)
    {
        this.storeId            = storeId;
        this.productId          = productId;
        this.barcode            = barcode;
        this.isHiddenOnScale    = isHiddenOnScale;
        this.supplierId         = supplierId;
        this.isChecked          = isChecked;
        this.isService          = isService;
        this.isPackage          = isPackage;
        this.isQuick            = isQuick;
        this.arrivalCost        = arrivalCost;
        this.sellingPrice       = sellingPrice;
        this.wholesalePrice     = wholesalePrice;
        this.numberOnScale      = numberOnScale;
        this.quantity           = quantity;
        this.stockQuantity      = stockQuantity;
        this.distrStockQuantity = distrStockQuantity;
        this.categoryMarkup     = categoryMarkup;
        this.additionalExpense  = additionalExpense;
        this.markup             = markup;
        this.quickProduct       = quickProduct;
        this.additionalCodes    = additionalCodes;
        this.properties         = properties;
        this.packageContents    = packageContents;
        this.product            = product;
        this.isDynamic          = isDynamic;
    }

    /**
     * These setters change the instance in place and never reconcile productId with product's id.
     * isHiddenOnScale, isQuick, distrStockQuantity, categoryMarkup, properties, packageContents
     * and isDynamic have no setter here and change only through the constructor, the Builder or
     * Gson.
     */
    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * Changing productId changes equals and hashCode, so an instance already held in a HashSet or
     * used as a HashMap key will no longer be found there.
     */
    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setService(Boolean service) {
        isService = service;
    }

    public void setPackage(Boolean aPackage) {
        isPackage = aPackage;
    }

    public void setArrivalCost(BigDecimal arrivalCost) {
        this.arrivalCost = arrivalCost;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setWholesalePrice(BigDecimal wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public void setNumberOnScale(BigDecimal numberOnScale) {
        this.numberOnScale = numberOnScale;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setStockQuantity(BigDecimal stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setAdditionalExpense(BigDecimal additionalExpense) {
        this.additionalExpense = additionalExpense;
    }

    public void setMarkup(BigDecimal markup) {
        this.markup = markup;
    }

    public void setQuickProduct(QuickProduct quickProduct) {
        this.quickProduct = quickProduct;
    }

    public void setAdditionalCodes(List<AdditionalCode> additionalCodes) {
        this.additionalCodes = additionalCodes;
    }

    /**
     * Passing null makes getMeasure fall back to PIECE and toString fall back to Object's default
     * text.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    public Long getBarcode() {
        return barcode;
    }

    public void setBarcode(Long barcode) {
        this.barcode = barcode;
    }

    public Long getStoreId()
    {
        return storeId;
    }

    public Long getProductId()
    {
        return productId;
    }

    public BigDecimal getArrivalCost()
    {
        return arrivalCost;
    }

    public BigDecimal getSellingPrice()
    {
        return sellingPrice;
    }

    public BigDecimal getWholesalePrice()
    {
        return wholesalePrice;
    }

    /**
     * The Countable unit comes from the nested Product; with no product, as after the no-arg
     * constructor, it defaults to Measure.PIECE.
     */
    @Override
    public Measure getMeasure()
    {
        if (product != null)
        {
            return product.getMeasure();
        }
        return Measure.PIECE;
    }

    /**
     * Returned as stored and may be null, since nothing here supplies a default.
     */
    @Override
    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public BigDecimal getStockQuantity()
    {
        return stockQuantity;
    }

    public Product getProduct()
    {
        return product;
    }


    /**
     * The Builder copies every field of this instance, so the built copy shares the same lists and
     * nested objects; mutating additionalCodes through one instance shows in the other.
     */
    public Builder newBuilder()
    {
        return new Builder(this);
    }

    /**
     * Mutable staging area mirroring all 25 fields. Each setter returns the Builder for chaining,
     * and build() runs validate() before calling the full constructor.
     */
    public static class Builder
    {
        private Long                    storeId;
        private Long                    productId;
        private Long                    barcode;
        private Boolean                 isHiddenOnScale;
        private Long                    supplierId;
        private Boolean                 isChecked;
        private Boolean                 isService;
        private Boolean                 isPackage;
        private Boolean                 isQuick;
        private BigDecimal              arrivalCost;
        private BigDecimal              sellingPrice;
        private BigDecimal              wholesalePrice;
        private BigDecimal              numberOnScale;
        private BigDecimal              quantity;
        private BigDecimal              stockQuantity;
        private BigDecimal              distrStockQuantity;
        private BigDecimal              categoryMarkup;
        private BigDecimal              additionalExpense;
        private BigDecimal              markup;
        private QuickProduct            quickProduct;
        private List<AdditionalCode>    additionalCodes;
        private PackageContent          properties;
        private List<PackageContent>    packageContents;
        private Product                 product;
        private Boolean                 isDynamic;

        /**
         * Every field starts null; build() then creates a Product whose id is productId, which may
         * itself be null.
         */
        public Builder() {}

        /**
         * Reached only through newBuilder(); it reads the fields directly, copying every value
         * exactly, nulls included.
         */
        private Builder(ProductDetail copy)
        {
            storeId             = copy.storeId;
            productId           = copy.productId;
            barcode             = copy.barcode;
            isHiddenOnScale     = copy.isHiddenOnScale;
            supplierId          = copy.supplierId;
            isChecked           = copy.isChecked;
            isService           = copy.isService;
            isPackage           = copy.isPackage;
            isQuick             = copy.isQuick;
            arrivalCost         = copy.arrivalCost;
            sellingPrice        = copy.sellingPrice;
            wholesalePrice      = copy.wholesalePrice;
            numberOnScale       = copy.numberOnScale;
            quantity            = copy.quantity;
            stockQuantity       = copy.stockQuantity;
            distrStockQuantity  = copy.distrStockQuantity;
            categoryMarkup      = copy.categoryMarkup;
            additionalExpense   = copy.additionalExpense;
            markup              = copy.markup;
            quickProduct        = copy.quickProduct;
            additionalCodes     = copy.additionalCodes;
            properties          = copy.properties;
            packageContents     = copy.packageContents;
            product             = copy.product;
            isDynamic           = copy.isDynamic;
        }

        public Builder setStoreId(Long storeId)
        {
            this.storeId = storeId;
            return this;
        }


        public Builder setProductId(Long productId)
        {
            this.productId = productId;
            return this;
        }


        /**
         * Takes a primitive boolean, so this setter can never restore null; a null here comes only
         * from the default or from the copied instance.
         */
        public Builder setIsHiddenOnScale(boolean isHiddenOnScale)
        {
            this.isHiddenOnScale = isHiddenOnScale;
            return this;
        }


        public Builder setSupplierId(Long supplierId)
        {
            this.supplierId = supplierId;
            return this;
        }


        public Builder setIsChecked(Boolean isChecked)
        {
            this.isChecked = isChecked;
            return this;
        }

        public Builder setBarcode(Long barcode)
        {
            this.barcode = barcode;
            return this;
        }


        public Builder setIsService(Boolean isService) {
            this.isService = isService;
            return this;
        }



        public Builder setIsPackage(Boolean aPackage) {
            isPackage = aPackage;
            return this;
        }


        public Builder setIsQuick(Boolean quick)
        {
            this.isQuick = quick;
            return this;
        }


        public Builder setArrivalCost(BigDecimal arrivalCost)
        {
            this.arrivalCost = arrivalCost;
            return this;
        }


        public Builder setSellingPrice(BigDecimal sellingPrice)
        {
            this.sellingPrice = sellingPrice;
            return this;
        }


        public Builder setWholesalePrice(BigDecimal wholesalePrice)
        {
            this.wholesalePrice = wholesalePrice;
            return this;
        }
        public Builder setNumberOnScale(BigDecimal numberOnScale)
        {
            this.numberOnScale = numberOnScale;
            return this;
        }
        public Builder setQuantity(BigDecimal quantity)
        {
            this.quantity = quantity;
            return this;
        }


        public Builder setStockQuantity(BigDecimal stockQuantity)
        {
            this.stockQuantity = stockQuantity;
            return this;
        }

        public Builder setDistrStockQuantity(BigDecimal distrStockQuantity)
        {
            this.distrStockQuantity = distrStockQuantity;
            return this;
        }


        public Builder setCategoryMarkup(BigDecimal categoryMarkup)
        {
            this.categoryMarkup = categoryMarkup;
            return this;
        }


        public Builder setAdditionalExpense(BigDecimal additionalExpense)
        {
            this.additionalExpense = additionalExpense;
            return this;
        }

        public Builder setMarkup(BigDecimal markup)
        {
            this.markup = markup;
            return this;
        }

        public Builder setQuickProduct(QuickProduct quickProduct)
        {
            this.quickProduct = quickProduct;
            return this;
        }


        public Builder setAdditionalCodes(List<AdditionalCode> additionalCodes)
        {
            this.additionalCodes = additionalCodes;
            return this;
        }


        public Builder setProperties(PackageContent properties)
        {
            this.properties = properties;
            return this;
        }


        public Builder setPackageContents(List<PackageContent> packageContents)
        {
            this.packageContents = packageContents;
            return this;
        }


        public Builder setProduct(Product product)
        {
            this.product = product;
            return this;
        }

        public Builder setIsDynamic(Boolean isDynamic) {
            this.isDynamic = isDynamic;
            return this;
        }

        /**
         * validate() may rewrite productId or product on this Builder, so the Builder keeps the
         * reconciled values and a repeated build() sees the same ids.
         */
        public ProductDetail build()
        {
            validate();
            return new ProductDetail(storeId, productId, barcode, isHiddenOnScale, supplierId, isChecked, isService, isPackage, isQuick,
                                    arrivalCost, sellingPrice, wholesalePrice, numberOnScale, quantity, stockQuantity, distrStockQuantity,
                                    categoryMarkup, additionalExpense, markup, quickProduct, additionalCodes,
                                            properties, packageContents, product, isDynamic);
        }

        // Keeps productId and the nested Product's id in sync
        private void validate()
        {
            // When there is no product, one is built from a fresh Product.Builder with id
            // productId; productId 5 gives a Product with id 5.
            if (product == null)
            {
                product = new Product.Builder().setId(productId).build();
            }
            else
            {
                // When Product has id 7 and productId is null, productId becomes 7.
                if (product.getId() != null && productId == null)
                {
                    productId = product.getId();
                }
                else if (product.getId() == null && productId != null)
                {
                    // When productId is 5 and product's id is null, product is replaced by a copy
                    // rebuilt with id 5.
                    product = product.newBuilder().setId(productId).build();
                }
                else if (!ObjectUtils.equals(product.getId(), productId))
                {
                    // The remaining cases compare both ids with ObjectUtils.equals; a mismatch
                    // such as 5 against 7 makes build() throw rather than return a record with two
                    // ids.
                    throw new IllegalStateException("ProductDetail and it's Product cannot have different product ids");
                }
            }
        }
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares lists, product and quickProduct
     * with this instance. The catch is unreachable while the class implements Cloneable, and it
     * rethrows unchecked so callers need no try block.
     */
    @Override
    public ProductDetail clone()
    {
        try
        {
            return (ProductDetail) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }


    /**
     * Uses only productId, matching equals: 31 * 1 + productId.hashCode(). productId 5 gives 36,
     * and a null productId gives 31.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (productId != null ? productId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Compares getClass() instead of using instanceof, so a subclass instance never equals a
        // plain ProductDetail.
        if (obj == null || obj.getClass() != getClass())
        {
            return false;
        }

        ProductDetail pojo = (ProductDetail) obj;
        // Records are equal when their productIds are equal or both null; prices, quantities and
        // every other field are ignored.
        boolean result = pojo.productId == null;
        if (productId != null)
        {
            result = productId.equals(pojo.productId);
        }

        return result;
    }


    /**
     * Any display built on toString shows the product name; with no product it falls back to
     * Object's class@hash text.
     */
    @Override
    public String toString() {
        if (product == null) {
            return super.toString();
        } else {
            return product.getName();
        }
    }

}
