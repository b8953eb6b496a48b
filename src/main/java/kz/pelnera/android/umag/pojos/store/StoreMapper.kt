/*
 * Converts a Store into a StoreUI through an extension function.
 */
package kz.pelnera.android.umag.pojos.store

class StoreMapper {

  companion object {

    /**
     * Copies only id, name, group, company and currency; the other StoreUI fields keep their null
     * defaults.
     */
    fun Store.toUI(): StoreUI {
      return StoreUI(
          id = this.id,
          name = this.name,
          storeGroupId = this.storeGroupId,
          companyId = this.companyId,
          currency = this.currency
      )
    }
  }
}
