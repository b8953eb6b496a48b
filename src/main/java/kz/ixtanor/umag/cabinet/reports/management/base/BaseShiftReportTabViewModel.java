package kz.ixtanor.umag.cabinet.reports.management.base;

import android.content.Context;
import android.os.Bundle;

import java.util.Date;

import kz.pelnera.android.umag.base.view.fragment.canary.list.paging.BasePagingListViewModel;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;
import kz.ixtanor.umag.cabinet.reports.repository.ShiftReportRepository;

/**
 * Shared base for the shift report tabs. Reads the shift report from the bundle and derives the
 * POS, account and date range from it.
 */
public abstract class BaseShiftReportTabViewModel<M extends BaseShiftReportTabModel<?>>
        extends BasePagingListViewModel<M> {

    protected ShiftReportRepository repository;

    public BaseShiftReportTabViewModel(Context context, Bundle bundle) {
        super(context);
        repository = new ShiftReportRepository(context);

        // Uses the loading state of the repository created just above, so the model reflects that
        // repository's requests.
        model.setLoadingState(repository.loadingState);

        // Runs last, after the model and repository already exist.
        processBundle(bundle);
    }

    private void processBundle(Bundle bundle) {
        // Without this key the report stays null, and the getters fall back to -1 and the current
        // time.
        if (!bundle.containsKey("shiftReport"))
            return;

        model.shiftReport = (ShiftReport) bundle.getSerializable("shiftReport");
    }


    /**
     * Get POS id.<br>
     * If {@link BaseShiftReportTabModel#shiftReport} or its POS is null will return -1.
     *
     * @return POS id or -1 if can't retrieve
     */
    protected Long getPosId() {
        if (model.shiftReport == null || model.shiftReport.getPos() == null)
            return -1L;

        return model.shiftReport.getPos().getId();
    }

    /**
     * Returns <b>fromDate</b> in {@link Date} object. <br>
     * If {@link BaseShiftReportTabModel#shiftReport} is null will return now
     *
     * @return report time of the previous Z report, else the shift's opening time, or now
     */
    protected Date getFromDate() {
        if (model.shiftReport == null) {
            return new Date();
        } else if (model.shiftReport.getPrevPosZReport() == null
                || model.shiftReport.getPrevPosZReport().getReportTime() == null) {
            // A POS's first shift has no previous Z report, so its own opening time starts the range.
            Long openTime = model.shiftReport.getPosZReport().getOpenTime();
            return openTime != null ? new Date(openTime) : new Date();
        } else {
            long reportTs = model.shiftReport.getPrevPosZReport().getReportTime();
            return new Date(reportTs);
        }
    }


    /**
     * Get Account ID of the POS.<br>
     * If {@link BaseShiftReportTabModel#shiftReport} or the account id is null will return -1.
     *
     * @return account id or -1 if can't retrieve
     */
    protected Long getAccountId() {
        if (model.shiftReport == null || model.shiftReport.getPos() == null
                || model.shiftReport.getPos().getAccountId() == null)
            return -1L;

        return model.shiftReport.getPos().getAccountId();
    }


    /**
     * Returns <b>toDate</b> in {@link Date} object. <br>
     * If {@link BaseShiftReportTabModel#shiftReport} or its report time is null will return now
     *
     * @return report time of the Z report, or now
     */
    protected Date getToDate() {
        // With no report, from and to are both "now", which gives a near-zero time range.
        if (model.shiftReport == null)
            return new Date();

        else if (model.shiftReport.getPosZReport().getReportTime() != null)
            return new Date(model.shiftReport.getPosZReport().getReportTime());
        else
            return new Date();
    }


    /*
     * Clears repository callbacks
     * */
    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearCallbacks();
    }
}
