/*
 * Serializable holder that pairs an item with its index in a list and, when the three-argument
 * constructor is used, a DeltaCounter; the item and position are fixed after construction.
 */
package kz.pelnera.android.umag.utils.list;

import java.io.Serializable;

import kz.pelnera.android.umag.base.tools.delta.DeltaCounter;

public class ItemWithDetails<Item, DeltaType> implements Serializable {

    /**
     * Serializing an instance succeeds only if this item and the delta counter are serializable or
     * null.
     */
    public final Item product;
    public static int NOT_IN_LIST = -1;
    public static long NEW_ITEM = -2;
    public final int positionInList;
    /**
     * Left null by the two-argument constructor and, unlike the item and position, reassignable
     * later.
     */
    public DeltaCounter<DeltaType> deltaCounter;

    public ItemWithDetails(final Item item,
                           final int positionInList) {
        product = item;
        this.positionInList = positionInList;
    }

    public ItemWithDetails(final Item item,
                           final int positionInList,
                           final DeltaCounter<DeltaType> delta) {
        product = item;
        this.positionInList = positionInList;
        this.deltaCounter = delta;
    }
}
