/*
 * Unlike the base class, a new item that matches nothing is inserted at the front with no
 * page-size check, while a matching item is replaced in place.
 */
package kz.pelnera.android.umag.base.paging

class ReversedPagingDelegateImpl<T : Any> : BasePagingDelegate<T>() {
    override fun addItemToPagingFlow(item: T, hasMatch: (T, T) -> Boolean) {
        val position = findItemPosition(item, hasMatch)
        if (isItemInList(position)) {
            listOfItems[position] = item
            updateFlow(listOfItems.toList())
        } else {
            originalListSize += 1
            listOfItems.add(0, item)
            updateFlow(listOfItems.toList())
        }
    }
}
