/*
 * Holds Retrofit callbacks that can be replayed, and watches the shared token status. When the
 * status becomes RE_ENQUEUING, each pending callback re-sends a copy of its last call and the
 * status is set back to OK. An OK status empties the pending list. Subclasses add callbacks to
 * pendingCalls and use hasNetworkConnection to tell offline failures apart.
 */
package kz.pelnera.android.umag.base.repository;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.rest.tools.TokenStatus;
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData;
import kz.pelnera.android.umag.utils.NetworkState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthRepository extends LoadingStateHolderRepository {

    private final NetworkState networkState;

    protected TokenStatusLiveData tokenStatus = TokenStatusLiveData.get();
    /**
     * Callbacks waiting to be replayed; they stay listed until an OK status clears the list.
     */
    protected List<ReEnqueueCallback> pendingCalls = new ArrayList<>();

    public AuthRepository(NetworkState networkState) {
        this.networkState = networkState;
        initTokenStatusObserver();
    }

    private void initTokenStatusObserver() {
        // observeForever has no lifecycle owner, so this observer stays registered for the
        // lifetime of the shared status object.
        tokenStatus.observeForever(tokenStatus -> {
            if (tokenStatus == null) return;

            switch (tokenStatus) {
                case RE_ENQUEUING: reEnqueuePendingCalls(); break;
                case OK: pendingCalls.clear(); break;
                default: break;
            }
        });
    }

    private void reEnqueuePendingCalls() {
        for (AuthRepository.ReEnqueueCallback call : pendingCalls) call.reEnqueue();
        tokenStatus.setStatus(TokenStatus.OK);
    }

    protected boolean hasNetworkConnection() {
        return networkState.networkConnected();
    }

    public static abstract class ReEnqueueCallback<T> implements Callback<T> {
        private Call<T> call;

        protected ReEnqueueCallback() {
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            this.call = call;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            this.call = call;
            if (!call.isCanceled()) t.printStackTrace();
        }

        void reEnqueue() {
            // A callback that has seen no response or failure yet has no call to repeat. Otherwise
            // the executed call is cloned, because a Retrofit call can be enqueued only once.
            if (call == null || !call.isExecuted()) return;
            call = call.clone();
            call.enqueue(this);
        }
    }
}
