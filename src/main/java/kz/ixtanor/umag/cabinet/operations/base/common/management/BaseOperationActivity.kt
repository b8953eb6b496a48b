package kz.ixtanor.umag.cabinet.operations.base.common.management

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import kz.pelnera.android.umag.base.ui.main.AbstractBarCodeScannerActivity
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton

/**
 * A base activity for operations that are associated with a document.
 *
 * This activity uses view binding to avoid using [findViewById]. The binding is created in [onCreate]
 * and released in [onDestroy].
 *
 * - Attributes
 *     1. [_binding] a nullable generic view binding type that represents the currently inflated view
 */
abstract class BaseOperationActivity<VM : BaseOperationViewModel, VB : ViewBinding> :
    AbstractBarCodeScannerActivity() {

    abstract val viewModel: VM

    /** view binding is a feature that allows you to more easily write code that interacts with views **/
    private var _binding: VB? = null
    /**
     * Throws if read before onCreate has run or after onDestroy; use isBindingInitialized where
     * either can happen.
     */
    val binding
        get() = _binding!!

    protected val isBindingInitialized
        get() = _binding != null


    override fun onDestroy() {
        // Dropped so the destroyed activity keeps no reference to its views; any later read of
        // binding throws.
        _binding = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so subclass code that follows its own super.onCreate call can
        // already use binding.
        setContentView()
    }

    /** creates the view binding and sets its root as the content view of the activity **/
    private fun setContentView() {
        // viewBinding is read once here and stored; later code goes through binding.
        _binding = getViewBinding()
        setContentView(binding.root)
    }

    protected abstract fun getViewBinding(): VB

    /** toolbar of the activity **/
    protected abstract fun getToolBar(): Toolbar

    protected abstract fun getDocumentErrorRetryButton(): RetryButton
}
