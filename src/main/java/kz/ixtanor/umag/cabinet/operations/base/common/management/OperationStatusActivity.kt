/*
 * Closes the operation screen once the view model requests a redirect for an invalid document
 * status. The activity collects the view model's boolean flow and, on true, returns the document
 * id to the caller as a result and finishes.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog

abstract class OperationStatusActivity<
        Product : DelegateAdapterItem,
        VM : OperationStatusViewModel<Product>,
        VB : ViewBinding>
    : FilterableOperationActivity<Product, VM, VB>(),
    ProductDetailsBottomModalDialog.UpdatedProductCallBack<Product> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        collectRedirection()
    }

    private fun collectRedirection() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED; because the
        // flow is a StateFlow, a true set while stopped is still seen on restart.
        lifecycleScope.launch {
            viewModel
                .redirectToScreenAccordingStatusFlow
                .flowWithLifecycle(lifecycle)
                .collect { if(it) redirect() }
        }
    }

    fun redirect() {
        val intent = Intent()
        intent.putExtra("documentID", viewModel.documentId)
        // The caller receives the document id under the "documentID" extra together with a
        // subclass-specific result code.
        setResult(getResultKey(), intent)
        finish()
    }

    protected abstract fun getResultKey(): Int
}
