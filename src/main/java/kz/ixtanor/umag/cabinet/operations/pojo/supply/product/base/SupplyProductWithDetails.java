/*
 * Pairs a supply product with a delta counter and a list position through ItemWithDetails, and
 * adds a flag for whether it was picked from a list plus a test marker string. Instances are built
 * with the nested Builder, which takes the product and counter up front and lets the rest be set
 * through chained calls.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base;

import java.io.Serializable;

import kz.pelnera.android.umag.utils.list.ItemWithDetails;
import kz.ixtanor.umag.cabinet.operations.management.supply.delta.SupplyAmountPair;
import kz.ixtanor.umag.cabinet.operations.management.supply.delta.SupplyAmountPairDeltaCounter;

public class SupplyProductWithDetails
        extends ItemWithDetails<SupplyProduct, SupplyAmountPair>
        implements Serializable {

    private final boolean pickedFromList;
    /**
     * Not final, but nothing shown assigns it after construction.
     */
    private String testMarker;

    public SupplyProductWithDetails(final SupplyProduct supplyProduct,
                                    final SupplyAmountPairDeltaCounter deltaAmountCounter,
                                    final int positionInList,
                                    final boolean pickedFromList,
                                    final String testMarker) {
        super(supplyProduct, positionInList, deltaAmountCounter);
        this.pickedFromList = pickedFromList;
        this.testMarker = testMarker;
    }

    public boolean isPickedFromList() {
        return pickedFromList;
    }

    public String getTestMarker() {
        return testMarker;
    }

    /**
     * Each build() call creates a new wrapper from the current settings, so one builder can
     * produce several; position defaults to NOT_IN_LIST, the flag to false and the marker to null.
     */
    public static class Builder {

        private SupplyProduct product;
        private SupplyAmountPairDeltaCounter deltaCounter;
        private int positionInList = NOT_IN_LIST;
        private boolean pickedFromList = false;
        private String testMarker;

        /**
         * The second argument is stored as the delta counter that build() hands on to
         * ItemWithDetails.
         */
        public Builder(final SupplyProduct supplyProduct,
                       final SupplyAmountPairDeltaCounter originalAmountPair) {
            product = supplyProduct;
            deltaCounter = originalAmountPair;
        }

        public Builder setPositionInList(final int positionInList) {
            this.positionInList = positionInList;
            return this;
        }

        public Builder setPickedFromList(final boolean pickedFromList) {
            this.pickedFromList = pickedFromList;
            return this;
        }

        public Builder setTestMarker(final String testMarker) {
            this.testMarker = testMarker;
            return this;
        }

        public SupplyProductWithDetails build() {
            return new SupplyProductWithDetails(
                    product,
                    deltaCounter,
                    positionInList,
                    pickedFromList,
                    testMarker
            );
        }
    }
}
