/*
 * Runs any Retrofit call, picking the callback wrapper from a CallConfig. The two flags choose one
 * of four BaseRepository callbacks, and loading is turned on before the call only when
 * affectLoadingState is set. makeRawCall goes through the same path, so a RawCallback gets the
 * same selection.
 */
package kz.ixtanor.umag.cabinet.organizations.repository;

import android.content.Context;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RawCallback;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;

import retrofit2.Call;
import retrofit2.Callback;

public class Repository extends StoreProviderRepository {

    public Repository(Context context) {
        super(context);
    }

    /**
     * Производит вызов с конфигурацией по умолчанию:
     * affect loading status(enable,disable)  - true
     * validate callback - true
     */
    public <T> void makeCall(Call<T> call, RepoCallback<T> callBackRepo) {
        makeCall(call, callBackRepo, null);
    }

    public <T> void makeCall(Call<T> call, RepoCallback<T> callBackRepo, CallConfig config) {
        // Null means the default config, so callers can pass null to get both flags on.
        if (config == null) config = CallConfig.defaultConfig();

        if (config.affectLoadingState) {
            enableLoading();
        }

        Callback<T> callBack;

        // Each flag pair maps to one wrapper: both true gives SimpleValidationCallBack, validate
        // false with loading gives VoidValidationCallBack, validate alone gives
        // SimpleValidationWithoutLoadingStateCallBack, and neither gives
        // VoidValidationWithoutLoadingStatusCallBack.
        if (config.validate && config.affectLoadingState) {
            callBack = new BaseRepository.SimpleValidationCallBack<>(callBackRepo);
        } else if (!config.validate && config.affectLoadingState) {
            callBack = new BaseRepository.VoidValidationCallBack<>(callBackRepo);
        } else if (config.validate && !config.affectLoadingState) {
            callBack = new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(callBackRepo);
        } else {
            callBack = new BaseRepository.VoidValidationWithoutLoadingStatusCallBack<>(callBackRepo);
        }
        call.enqueue(callBack);
    }

    public <T> void makeRawCall(Call<T> call, RawCallback<T> rawCallBack) {
        makeCall(call, rawCallBack, null);
    }

    public <T> void makeRawCall(Call<T> call, RawCallback<T> rawCallBack, CallConfig config) {
        makeCall(call, rawCallBack, config);
    }

    /**
     * Конфигурация запроса
     */
    public static class CallConfig {
        /**
         * true - enable,disable loading status before, after call
         */
        boolean affectLoadingState;
        /**
         * true - use a validating callback for the response
         */
        boolean validate;

        public static CallConfig defaultConfig() {
            return new CallConfig(true, true);
        }

        /**
         * Arguments are validate first, then affectLoadingState, the reverse of the field order:
         * new CallConfig(false, true) skips validation but still enables loading.
         */
        public CallConfig(boolean validate, boolean affectLoadingState) {
            this.validate = validate;
            this.affectLoadingState = affectLoadingState;
        }
    }
}
