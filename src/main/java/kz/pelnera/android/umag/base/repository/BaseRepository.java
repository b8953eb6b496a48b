/*
 * Builds on AuthRepository with helpers that turn UI filter maps into request parameters, and with
 * Retrofit callbacks that check responses and report errors through loadingState. cancelableCall
 * builds a Call from a FuncCall, enqueues it with a validation callback, and hands the work to a
 * single or keyed cancellation helper. When the server answers that an update is in progress, a
 * callback starts a countdown timer. When the timer finishes, the callback joins pendingCalls and
 * repeats its last call. The callback subclasses differ only in when they turn loading off and in
 * whether a null body counts as invalid.
 */
package kz.pelnera.android.umag.base.repository;

import android.content.Context;
import android.os.CountDownTimer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.pojos.server.ErrorMessage;
import kz.pelnera.android.umag.rest.HttpCodes;
import kz.pelnera.android.umag.utils.NetworkState;
import kz.pelnera.android.umag.utils.StringValue;
import kz.pelnera.android.umag.utils.delegates.jobs.MultiCallCancellable;
import kz.pelnera.android.umag.utils.delegates.jobs.SingleCallCancellable;
import kz.pelnera.android.umag.utils.parser.TypeParser;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class BaseRepository extends AuthRepository {

    /**
     * Retry delay for the server-update case. CountDownTimer(15100, 1000) ticks about once a
     * second and calls onFinish after roughly 15.1 seconds.
     */
    protected static int REENQUEUE_INTERVAL = 15100;
    protected static int REENQUEUE_INTERVAL_STEP = 1000;

    /**
     * Turns the text of a 422 response into an ErrorMessage; getMessage uses it.
     */
    private TypeParser<String, ErrorMessage> errorMessageParser = new TypeParser.ErrorMessageParser();

    /**
     * Keyed cancellation helper, used by the cancelableCall overloads that take a key.
     */
    protected final MultiCallCancellable multiCancelCall = new MultiCallCancellable.Base();
    protected final SingleCallCancellable singleCancelCall = new SingleCallCancellable.Base();

    public BaseRepository(Context context) {
        super(new NetworkState.NetworkWithConnectivityManager(context));
    }

    public BaseRepository(NetworkState networkState) {
        super(networkState);
    }

    /**
     * Removes the date keys from filters and returns them as fromTime/toTime milliseconds, so the
     * caller's map is changed. An explicit fromTime Long wins and drops "from"; otherwise a "from"
     * Date is converted. Example: {from: Date(1000), dateRange: x} returns {fromTime: 1000} and
     * leaves filters empty. A value of another type throws ClassCastException.
     */
    protected Map<String, Long> getTimeFilters(Map<String, Object> filters){
        Map<String, Long> map = new HashMap<>();

        if(filters.containsKey("fromTime")){
            map.put("fromTime", (Long) filters.remove("fromTime"));
            filters.remove("from");
        }else if(filters.containsKey("from")){
            map.put("fromTime", ((Date)filters.remove("from")).getTime());
        }

        if(filters.containsKey("toTime")){
            map.put("toTime", (Long) filters.remove("toTime"));
            filters.remove("to");
        }else if(filters.containsKey("to")){
            map.put("toTime", ((Date)filters.remove("to")).getTime());
        }

        filters.remove("dateRange");
        filters.remove("userType");
        return map;
    }


    /**
     * Same removal as getTimeFilters, but keeps the keys "from" and "to" and only accepts Date
     * values.
     */
    protected Map<String, Long> getTimestampFilters(Map<String, Object> filters){
        Map<String, Long> map = new HashMap<>();
        if(filters.containsKey("from")){
            map.put("from", ((Date)filters.remove("from")).getTime());
        }

        if(filters.containsKey("to")){
            map.put("to", ((Date)filters.remove("to")).getTime());
        }
        filters.remove("dateRange");
        filters.remove("userType");
        return map;
    }

    /**
     * Like getTimestampFilters, but the returned keys are renamed to dateFrom and dateTo.
     */
    protected Map<String, Long> getNewTimestampFilters(Map<String, Object> filters){
        Map<String, Long> map = new HashMap<>();
        if(filters.containsKey("from")){
            map.put("dateFrom", ((Date)filters.remove("from")).getTime());
        }

        if(filters.containsKey("to")){
            map.put("dateTo", ((Date)filters.remove("to")).getTime());
        }

        filters.remove("dateRange");
        filters.remove("userType");

        return map;
    }

    /**
     * Returns the Date objects unchanged instead of milliseconds; dateRange and userType are still
     * stripped from filters.
     */
    protected Map<String, Date> getDateFilters(Map<String, Object> filters){
        Map<String, Date> map = new HashMap<>();

        if(filters.containsKey("from")){
            map.put("from", (Date) filters.remove("from"));
        }

        if(filters.containsKey("to")){
            map.put("to", (Date) filters.remove("to"));
        }

        filters.remove("dateRange");
        filters.remove("userType");
        return map;
    }

    /**
     * Cancels the retry timers of pending validation callbacks so that none of them fires onFinish
     * later. The pendingCalls list itself is left untouched.
     */
    public void clearCallbacks() {
        for (ReEnqueueCallback callback : pendingCalls) {
            if (callback instanceof VoidValidationWithoutLoadingStatusCallBack) {
                VoidValidationWithoutLoadingStatusCallBack validationCallBack = (VoidValidationWithoutLoadingStatusCallBack) callback;
                if (validationCallBack.countDownTimer != null) validationCallBack.countDownTimer.cancel();
            }
        }
    }

    public <T> void cancelableCall(RepoCallback<T> callback, FuncCall<T> func) {
        // The call is built and enqueued inside the lambda, so the cancellation helper gets the
        // Call that enqueue returns. SimpleValidationCallBack also rejects a null body and turns
        // loading off.
        singleCancelCall.makeCall(() -> enqueue(func, new SimpleValidationCallBack<>(callback)));
    }

    public <T> void cancelableCall(String key, RepoCallback<T> callback, FuncCall<T> func) {
        cancelableCall(key, func, new SimpleValidationCallBack<>(callback));
    }

    public <T> void cancelableCall(String key, FuncCall<T> func, VoidValidationWithoutLoadingStatusCallBack<T> callBack) {
        // Work is grouped under key in multiCancelCall, so calls with different keys are tracked
        // separately.
        multiCancelCall.makeCall(key, () -> enqueue(func, callBack));
    }

    /**
     * func is invoked only here, which means each makeCall run creates a fresh Call.
     */
    private <T> Call<T> enqueue(FuncCall<T> func, VoidValidationWithoutLoadingStatusCallBack<T> callBack) {
        Call<T> call = func.invoke();
        call.enqueue(callBack);
        return call;
    }

    public interface FuncCall<T> {
        Call<T> invoke();
    }

    /**
     * Base validation callback: routes responses to repoCallback or to the error channel, without
     * touching loading itself.
     */
    public class VoidValidationWithoutLoadingStatusCallBack<T> extends ReEnqueueCallback<T> {
        /**
         * True between the first timer tick and onFinish. It stops repeated server-update
         * responses from restarting the timer.
         */
        private boolean isRunning = false;
        protected final RepoCallback<T> repoCallback;
        CountDownTimer countDownTimer;

        public VoidValidationWithoutLoadingStatusCallBack(RepoCallback<T> repoCallback) {
            super();
            this.repoCallback = repoCallback;
            countDownTimer = new CountDownTimer(REENQUEUE_INTERVAL, REENQUEUE_INTERVAL_STEP) {
                public void onTick(long millisUntilFinished) {
                    isRunning = true;
                }

                public void onFinish() {
                    // The contains check keeps the callback listed once. Being listed also means a
                    // later RE_ENQUEUING status replays it.
                    if (!pendingCalls.contains(VoidValidationWithoutLoadingStatusCallBack.this)) pendingCalls.add(VoidValidationWithoutLoadingStatusCallBack.this);
                    reEnqueue();
                    isRunning = false;
                }
            };
        }


        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            super.onResponse(call, response);
            // An UNAUTHORIZED response reaches neither repoCallback nor the error channel. A
            // server-update response returns before reaching repoCallback either.
            switch (response.code()) {
                case HttpCodes.SERVER_UPDATE_IN_PROGRESS:
                    // server is updating: retry once the timer finishes
                    if (!isRunning) {
                        loadingState.isServerUpdating.postValue(true);
                        countDownTimer.start();
                    }
                    return;
                case HttpCodes.UNAUTHORIZED:
                    break;
                default:
                    // Any other response ends the server-update state before it is validated.
                    if (loadingState.isServerUpdating.getValue()) loadingState.isServerUpdating.setValue(false);
                    // isValid decides the branch; subclasses make it stricter.
                    if (isValid(response)) repoCallback.onResponse(response);
                    else {
                        dispatchMessage(response);
                        // The error message goes to loadingState first, then repoCallback gets an
                        // HttpException.
                        repoCallback.onError(new HttpException(response));
                    }
                    break;
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            super.onFailure(call, t);
            // If repoCallback.onError returns true, it has handled the failure and no message is
            // shown.
            if (repoCallback.onError(t)) return;
            // A connection error counts as no internet only when the device really has no network.
            // Other failures show the throwable's message, and cancelled calls stay silent.
            if (isNoConnectionException(t)) dispatchMessage(R.string.no_internet_connection);
            else if (!call.isCanceled()) dispatchMessage(t);
        }

        private boolean isNoConnectionException(Throwable t) {
            return (t instanceof ConnectException || t instanceof UnknownHostException) && !hasNetworkConnection();
        }

        private void dispatchMessage(int resourceId) {
            BaseRepository.this.loadingState.sendErrorMessage(resourceId);
        }

        protected boolean isValid(Response<T> response) {
            return response.isSuccessful();
        }

        /**
         * Order of choice: a 422 response has its status message parsed into an ErrorMessage,
         * falling back to error_unpredictable. Otherwise the error body text is used, or Empty if
         * reading it fails. If there is no error body, the HTTP status message is used.
         */
        StringValue getMessage(Response<T> response) {
            if(response.code() == HttpCodes.UNPROCESSABLE_ENTITY){
                ErrorMessage message = errorMessageParser.parse(response.message());
                if(message == null) return new StringValue.StringResource(R.string.error_unpredictable);
                else return message.messageOrDefault(R.string.error_unpredictable);
            } else if(response.errorBody() != null){
                try {
                   return new StringValue.DynamicString(response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                    return StringValue.Empty.INSTANCE;
                }
            }
            return new StringValue.DynamicString(response.message());
        }

        private void dispatchMessage(Response<T> response) {
            StringValue message = getMessage(response);
            BaseRepository.this.loadingState.sendErrorMessage(message);
        }

        private void dispatchMessage(Throwable t) {
            String localizedMessage = t.getLocalizedMessage();
            BaseRepository.this.loadingState.sendErrorMessage(localizedMessage);
        }
    }

    /**
     * Turns loading off before the base handling on every response, and on failures unless the
     * call was cancelled.
     */
    public class VoidValidationCallBack<T> extends BaseRepository.VoidValidationWithoutLoadingStatusCallBack<T> {
        public VoidValidationCallBack(RepoCallback<T> repoCallback) {
            super(repoCallback);
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            disableLoading();
            super.onResponse(call, response);
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (!call.isCanceled()) disableLoading();
            super.onFailure(call, t);
        }
    }

    /**
     * Keeps loading on after a valid response. Loading is turned off only for an invalid response
     * or any failure.
     */
    public class ValidationCallBackWithLoading<T> extends BaseRepository.VoidValidationWithoutLoadingStatusCallBack<T> {
        public ValidationCallBackWithLoading(RepoCallback<T> repoCallback) {
            super(repoCallback);
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            super.onResponse(call, response);
            if (!isValid(response)) {
                repoCallback.onError(new HttpException(response));
                disableLoading();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            disableLoading();
            super.onFailure(call, t);
        }
    }

    /**
     * Treats a 2xx response with a null body as invalid, so it is reported as an error.
     */
    public class SimpleValidationWithoutLoadingStateCallBack<T> extends VoidValidationWithoutLoadingStatusCallBack<T> {
        public SimpleValidationWithoutLoadingStateCallBack(RepoCallback<T> repoCallback) {
            super(repoCallback);
        }

        @Override
        protected boolean isValid(Response<T> response) {
            return response.body() != null && super.isValid(response);
        }
    }

    /**
     * Same null-body check as above, combined with VoidValidationCallBack's loading handling.
     */
    public class SimpleValidationCallBack<T> extends VoidValidationCallBack<T> {
        public SimpleValidationCallBack(RepoCallback<T> repoCallback) {
            super(repoCallback);
        }

        @Override
        protected boolean isValid(Response<T> response) {
            return response.body() != null && super.isValid(response);
        }
    }
}
