package kz.pelnera.android.umag.pojos.store;

/**
 * The city of a store's details.
 */
public class StoreDetailsCity {
}
