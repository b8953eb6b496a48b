/*
 * Adapts the interactor's paging comparator into a (new, old) function, which
 * EditProductSuccessCollector passes to editItemInPagingFlow to match items.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class EditProductComparison<EditedProduct : Any>(
    private val viewModel: OperationEditViewModel<*, *, *, EditedProduct, *, *, *>
) : Function2<EditedProduct, EditedProduct, Boolean> {
    override fun invoke(new: EditedProduct, old: EditedProduct): Boolean {
        return viewModel.productEditInteractor.pagingCompare.compare(new, old)
    }
}
