/*
 * Wraps the product edit interactor's pagingCompare as a two-argument Boolean function, with the
 * same logic as AddProductsPagingComparator.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class DeleteProductsComparator<Product : Any>(
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>
) : (Product, Product) -> Boolean {
    override fun invoke(newItem: Product, oldItem: Product): Boolean {
        return viewModel.productEditInteractor.pagingCompare.compare(
            newItem,
            oldItem
        )
    }
}
