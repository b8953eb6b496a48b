/*
 * Adapts Retrofit calls so a service method can return LiveData wrapping ApiResponse. Retrofit
 * calls get for each service method return type: other types are declined, a LiveData with the
 * wrong element type is rejected, and a matching one gets an adapter built around the inner body
 * type. That adapter wraps each Call in a MutableLiveData that enqueues it on first activation and
 * posts either the response or the failure.
 */
package kz.pelnera.android.umag.rest.adapter.call;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kz.pelnera.android.umag.base.repository.tools.ApiResponse;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method return LiveData<ApiResponse<T>>: the call starts when the live data gets
 * its first active observer, and its outcome is posted once.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public LiveDataCallAdapterFactory(Context context) {
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null lets Retrofit ask the next registered factory.
        if (getRawType(returnType) != LiveData.class) return null;
        // For a return type of LiveData<ApiResponse<List<Store>>>, this gives
        // ApiResponse<List<Store>>.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // A raw ApiResponse has no body type to decode, so it is refused together with any
        // non-ApiResponse element.
        if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData must hold ApiResponse<T>");
        }
        // Continuing the example, this gives List<Store>, which Retrofit hands to its body
        // converter.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            // Retrofit uses this type, not R, to choose the converter for the response body.
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<ApiResponse<R>> adapt(@NonNull Call<R> call) {
            return new MutableLiveData<ApiResponse<R>>() {
                // onActive runs each time the observer count goes from zero to one, but a Retrofit
                // Call can be enqueued only once; this flag keeps later activations from enqueuing
                // it again.
                private boolean started;

                @Override
                protected void onActive() {
                    if (started) return;
                    started = true;
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                            // Reached for every HTTP answer, including error status codes, so
                            // ApiResponse is built from the whole Response. postValue is used
                            // because the callback may run off the main thread.
                            postValue(new ApiResponse<>(response));
                        }

                        @Override
                        public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                            // Reached for network and conversion failures, where no HTTP response
                            // exists.
                            postValue(new ApiResponse<>(t));
                        }
                    });
                }
            };
        }
    }
}
