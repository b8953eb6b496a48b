/*
 * Drives a shift review screen whose data lives in a ShiftReviewViewModel built from the
 * fragment's arguments bundle. The fragment binds that view model's model to the layout, sets up a
 * bar chart, and observes current and previous posZ and profit data to fill labels, cash movement
 * and card totals. It also collects the view model's response flow and turns error responses into
 * toasts. onCreate must run before onCreateView because the binding reads model, and the binding
 * is valid only between onCreateView and onDestroyView.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.review

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.XAxis
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.animation.AnimRecipes
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportMainBinding
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport
import java.util.concurrent.CancellationException
import retrofit2.HttpException

class ShiftReviewFragment : Fragment() {

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is null outside that window.
     */
    private val binding: FragmentReportMainBinding get() = _binding!!
    private var _binding: FragmentReportMainBinding? = null

    private val viewModel: ShiftReviewViewModel get() = _viewModel!!
    private var _viewModel: ShiftReviewViewModel? = null

    private val model: ShiftReviewModel get() = _model!!
    private var _model: ShiftReviewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory gets the fragment's arguments, so the bundle filled by newInstance reaches
        // the view model.
        val viewModelFactory = BundledViewModelFactory(requireActivity().application, arguments)
        _viewModel = ViewModelProvider(this, viewModelFactory).get(ShiftReviewViewModel::class.java)
        // ViewModelProvider scopes the view model to this fragment, so across configuration
        // changes the same view model, and therefore the same model, is returned.
        _model = viewModel.model
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the reports module's R explicitly because the imported R belongs to a different
        // package and would not resolve this layout.
        _binding = DataBindingUtil.inflate(inflater, kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_main, container, false)
        binding.model = model
        // Without a lifecycle owner, LiveData expressions in the layout would not update; tying
        // them to the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The three setup calls all need the binding that was just inflated, so they must stay
        // after the assignment above.
        initBarChart()
        initObserversAndListeners()
        initRecyclerView()
        return binding.root
    }

    private fun initBarChart() = with(binding) {
        barChart.apply {
            setDrawGridBackground(false)
            legend.isEnabled = false
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            description.isEnabled = false
            extraTopOffset = 0f
            extraRightOffset = 0f
            extraBottomOffset = 0f
            setMaxVisibleValueCount(8)
            setNoDataText(resources.getString(kz.ixtanor.umag.cabinet.reports.R.string.report_no_chart_data))
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(true)
                labelCount = 6
                // Shows six bottom labels, tilted so that long labels do not overlap.
                labelRotationAngle = -60f
            }
            // Keep parent views from intercepting touches on the chart
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the event unconsumed, so the chart still handles its own
                // gestures after the parent is told not to intercept.
                false
            }
        }
    }

    private fun initObserversAndListeners() = with(binding) {
        // A posZ with a null id is treated as still open: the label uses the generic string, and
        // the end date is today. For example, with openTime on the first of the month and no id,
        // the range runs from that date to the current date.
        viewModel.model.currentPosZ.observe(viewLifecycleOwner) { posZ ->
            val labelCurrentRevenue =
                if (posZ.id != null) getString(kz.ixtanor.umag.cabinet.reports.R.string.label_current_revenue, posZ.id.toString())
                else getString(kz.ixtanor.umag.cabinet.reports.R.string.label_current_revenue_tmp)
            shiftDifference.labelRevenue.text = labelCurrentRevenue
            // A new formatter is built on each emission, using the device's default locale at that
            // moment.
            val dateFormat = Locale.getDefault().let { locale ->
                SimpleDateFormat("dd.MM.yyyy", locale)
            }
            val startDate = dateFormat.format(Date(posZ.openTime))
            val endDate = if (posZ.id != null) dateFormat.format(Date(posZ.reportTime))
                          else dateFormat.format(Date())
            shiftDifference.labelDateRange.text =
                getString(kz.ixtanor.umag.cabinet.reports.R.string.label_date_range, startDate, endDate)
        }

        // prevPosZ may be null, and an empty string then clears any label shown for an earlier
        // value.
        viewModel.model.prevPosZ.observe(viewLifecycleOwner) { posZ ->
            val labelPrevRevenue =
                if (posZ?.id != null) getString(kz.ixtanor.umag.cabinet.reports.R.string.label_prev_revenue, posZ.id.toString())
                else ""
            shiftDifference.labelPrevRevenue.text = labelPrevRevenue
        }

        // Each profit emission refreshes the cash movement view and recomputes the card binding
        // variable from that report's bankAmounts.
        viewModel.model.profit.observe(viewLifecycleOwner) { profitReport ->
            shiftCashMovement.setProfitReport(profitReport)
            binding.card = viewModel.calculateCardPayments(profitReport.bankAmounts)
        }

        shiftProfit.expandButton.setOnClickListener { v ->
            AnimRecipes.collapseExpandWithTransition(v, shiftProfit.expandableLayout)
        }

        // Launched in the view lifecycle scope, so collection ends with the view;
        // flowWithLifecycle also pauses it while the lifecycle is below STARTED and restarts it
        // afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // The context is captured once when collection starts and is reused for every
            // emission.
            val context = requireContext()
            viewModel.differenceProfitResponseFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { response ->
                    val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Null emissions are skipped, and only Error responses lead to any visible
                    // output.
                    if (response != null) {
                        when (response) {
                            is Response.Loading -> response.isLoading
                            is Response.Success -> response.data
                            is Response.Error -> {
                                val errorMessageParser: TypeParser<String?, ErrorMessage> =
                                    TypeParser.ErrorMessageParser()
                                val apiErrorParser: TypeParser<String, Response.APIError> =
                                    TypeParser.ApiErrorParser()
                                // Cancellation produces no toast; for any other exception the flag
                                // checks below run in order, and only the first one that matches
                                // acts.
                                if (response.exception !is CancellationException) {
                                    if (response.isSessionExpired) {
                                        doNothing()
                                    } else if (response.isNetworkError) {
                                        // Separates a missing connection, which gets a fixed
                                        // message, from other network failures, which get a
                                        // message derived from the exception.
                                        if (NetworkUtils.isNoConnectionException(response.exception, connectivityManager)) {
                                            context.showToast(resourceManager.string(R.string.no_internet_connection))
                                        } else {
                                            context.showToast(resourceManager.dispatchMessage(response.exception))
                                        }
                                    } else if (response.isApiException) {
                                        val apiException = response.exception as ApiException
                                        val apiResponse = apiException.response
                                        // A toast appears only when a response exists, is
                                        // unsuccessful, and has neither an error message nor an
                                        // exception message; every other API exception stays
                                        // silent here.
                                        if (apiResponse != null && !apiResponse.isSuccessful
                                            && apiResponse.errorMessage == null && apiException.message == null
                                        ) {
                                            context.showToast(resourceManager.dispatchMessage(apiException))
                                        }
                                    } else if (response.isServerUpdateInProgress || response.isServiceUnavailable) {
                                        // Both flags share one message.
                                        context.showToast(resourceManager.string(R.string.message_updating_server))
                                    } else if (response.isBadRequest) {
                                        // OkHttp lets a response body be read only once, so the
                                        // body string is taken once and then parsed. A toast
                                        // follows only when parsing yields an ErrorMessage,
                                        // preferring its own message over the default.
                                        val errorBody = (response.exception as HttpException).response()?.errorBody()?.string()
                                        val errorMessage = errorMessageParser.parse(errorBody)
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        errorMessage?.messageOrDefault(defaultMessage)?.let { context.showToast(it) }
                                    } else if (response.isUnprocessableEntity) {
                                        // Unlike the bad-request branch, this parses the
                                        // HttpException's message() text rather than the error
                                        // body.
                                        val errorMessage =
                                            errorMessageParser.parse((response.exception as HttpException).message())
                                        val defaultMessage = resourceManager.dispatchMessage(response.exception)
                                        errorMessage?.messageOrDefault(defaultMessage)?.let { context.showToast(it) }
                                    } else if (response.isHttpException) {
                                        val apiError =
                                            apiErrorParser.parse((response.exception as HttpException).message())
                                        // The generic toast is shown only when parsing gives no
                                        // APIError or one with a null error field.
                                        if (apiError?.error == null) {
                                            context.showToast(resourceManager.dispatchMessage(response.exception))
                                        }
                                    } else {
                                        // Any error that matches none of the flags above falls
                                        // back to a message derived from its exception.
                                        context.showToast(resourceManager.dispatchMessage(response.exception))
                                    }
                                }
                            }
                        }
                    }
                }
        }

    }

    private fun initRecyclerView() {
        // The adapter is created once per view and given the model's bankAmounts.
        val shiftCashMoveRVA = ShiftCashMoveRVA(model.bankAmounts)
        binding.shiftProfit.recyclerView.adapter = shiftCashMoveRVA
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached here because the binding already exists by onViewCreated.
        // Pulling to refresh asks the view model to reload the detailed report.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadDetailedReport()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to avoid holding the
        // destroyed view hierarchy.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ShiftReviewFragment.
         */
        @JvmStatic
        fun newInstance(shiftReport: ShiftReport) =
            ShiftReviewFragment().apply {
                arguments = Bundle().apply {
                    // The bundle holds only this one entry, and putSerializable requires
                    // ShiftReport to be Serializable. The bundle reaches BundledViewModelFactory
                    // in onCreate.
                    putSerializable("shiftReport", shiftReport)
                }
            }
    }
}
