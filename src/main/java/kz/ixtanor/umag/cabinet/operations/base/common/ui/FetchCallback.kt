/*
 * Connects the results of document and product-list loading to retry buttons, a swipe-to-refresh
 * layout and a refresh button. Abstract wires both retry buttons when it is constructed.
 * AbstractDocument routes fetched, failure and loading events to the document retry button, and
 * Product routes them to the product retry button. DocumentDetails adds two more ways to request
 * the document again, and stops the swipe spinner once a result or a failure arrives. Default
 * ignores every event.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kz.pelnera.android.umag.base.view.customs.EmptyResultLayout
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentCall
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.PagingCall

interface FetchCallback {
    fun onFetched(size: Int)
    fun onFailure(exception: Exception)
    fun onLoading(isLoading: Boolean)

    /**
     * Holds no state of its own. Its init block runs before any subclass init, so both retry
     * buttons are wired as soon as a document callback is built, even before any fetch has
     * happened.
     */
    abstract class Abstract(
        documentRetryButton: RetryButton,
        productRetryButton: RetryButton,
        documentCall: DocumentCall,
        pagingCall: PagingCall,
    ) : FetchCallback {
        init {
            // Product retry goes through pagingCall, while document retry asks documentCall for
            // the whole document again.
            productRetryButton.setOnButtonClickListener { pagingCall.requestPagingWithCurrentSize() }
            documentRetryButton.setOnButtonClickListener { documentCall.requestDocument() }
        }
    }

    abstract class AbstractDocument(
        private val documentRetryButton: RetryButton,
        private val productRetryButton: RetryButton,
        documentCall: DocumentCall,
        pagingCall: PagingCall,
    ) : Abstract(documentRetryButton, productRetryButton, documentCall, pagingCall) {

        /**
         * The fetched size is ignored here; only the document button reacts.
         */
        override fun onFetched(size: Int) = documentRetryButton.hideRetryLoading()

        /**
         * A document failure also calls hideRetryLoading on the product button. The product button
         * is therefore affected by document errors as well as by product results.
         */
        override fun onFailure(exception: Exception) {
            documentRetryButton.showButton()
            productRetryButton.hideRetryLoading()
        }

        override fun onLoading(isLoading: Boolean) = documentRetryButton.showProgressBar(isLoading)
    }

    class DocumentDetails(
        private val swipeRefreshLayout: SwipeRefreshLayout,
        documentRetryButton: RetryButton,
        productRetryButton: RetryButton,
        buttonRefresh: AppCompatTextView,
        documentCall: DocumentCall,
        pagingCall: PagingCall,
    ) : AbstractDocument(documentRetryButton, productRetryButton, documentCall, pagingCall) {
        /**
         * The swipe gesture and the refresh button both call requestDocument. onFetched and
         * onFailure below turn the swipe spinner off again.
         */
        init {
            swipeRefreshLayout.setOnRefreshListener {
                documentCall.requestDocument()
            }

            buttonRefresh.safeClickListener {
                documentCall.requestDocument()
            }
        }

        /**
         * super runs first, so the document button handling from AbstractDocument happens before
         * the spinner is stopped.
         */
        override fun onFetched(size: Int) {
            super.onFetched(size)
            hideRefreshLayout()
        }

        override fun onFailure(exception: Exception) {
            super.onFailure(exception)
            hideRefreshLayout()
        }

        private fun hideRefreshLayout() {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Behaves the same as DocumentDetails for the retry buttons, but has no swipe or
     * refresh-button handling.
     */
    class Document(
        documentRetryButton: RetryButton,
        productRetryButton: RetryButton,
        documentCall: DocumentCall,
        pagingCall: PagingCall,
    ) : AbstractDocument(documentRetryButton, productRetryButton, documentCall, pagingCall)

    /**
     * Unlike the document classes, this does not extend Abstract, so it wires no retry click
     * listeners.
     */
    class Product(
        private val productRetryButton: RetryButton,
        private val layoutEmptyQuery: EmptyResultLayout,
    ) : FetchCallback {
        override fun onFetched(size: Int) = productRetryButton.hideRetryLoading()

        override fun onFailure(exception: Exception) = productRetryButton.showButton()

        override fun onLoading(isLoading: Boolean) {
            // The empty-query layout is only hidden when loading starts. Nothing here makes it
            // visible again when loading ends.
            if (isLoading) layoutEmptyQuery.visibility = View.GONE
            productRetryButton.showProgressBar(isLoading)
        }
    }

    /**
     * Every event is ignored.
     */
    class Default : FetchCallback {
        override fun onFetched(size: Int) {}
        override fun onFailure(exception: Exception) {}
        override fun onLoading(isLoading: Boolean) {}
    }
}
