/*
 * A Robolectric shadow of AccountManager for tests. addAccount grants the account-manager
 * permission, finds the app's authenticator service, binds it and calls its addAccount with a
 * local response object. That response either starts the returned activity or completes a
 * HostFuture. The activity later answers the same response object, which completes the future.
 * HostFuture holds the outcome and posts the caller's callback on a handler.
 */
package backend;

import android.Manifest;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

import java.util.concurrent.TimeUnit;

/**
 * The host's part of AccountManager.addAccount, which Robolectric leaves out: like the system, it
 * binds the app's authenticator service (intent action android.accounts.AccountAuthenticator),
 * starts the activity the authenticator answers with, and completes the future when that activity
 * answers the authenticator response.
 */
@Implements(AccountManager.class)
public class ShadowHostAccountManager extends ShadowAccountManager {

    /**
     * Returns at once. The future may already be done, or may complete later when the started
     * activity answers.
     */
    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType,
            String[] requiredFeatures, Bundle addAccountOptions, Activity activity,
            AccountManagerCallback<Bundle> callback, Handler handler) {
        // Made before the work starts, so every failure path can complete it.
        HostFuture future = new HostFuture(callback, handler);
        try {
            // Shadows.shadowOf is cast to Application, so the activity must belong to a
            // Robolectric application.
            Context context = activity.getApplicationContext();
            // The system server, which calls the authenticator, holds this permission.
            Shadows.shadowOf((Application) context).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
            // The lookup is limited to the app's own package, so only its own authenticator can
            // match.
            Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().resolveService(bind, 0);
            // Thrown into the catch below, which completes the future with this exception
            // unchanged.
            if (info == null) throw new AuthenticatorException("No authenticator for " + accountType);
            @SuppressWarnings("unchecked")
            Class<? extends Service> serviceClass =
                    (Class<? extends Service>) Class.forName(info.serviceInfo.name);
            // Robolectric creates the service and runs its onCreate before onBind is called.
            Service service = Robolectric.setupService(serviceClass);
            // The binder lives in the same process, so asInterface gives the local object and the
            // authenticator call runs on this thread.
            IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(service.onBind(bind));
            authenticator.addAccount(new IAccountAuthenticatorResponse.Stub() {
                @Override
                public void onResult(Bundle result) {
                    // A result with KEY_INTENT means the authenticator needs UI. A later result
                    // without it carries the final outcome.
                    Intent intent = result == null ? null : result.getParcelable(AccountManager.KEY_INTENT);
                    if (intent != null) activity.startActivity(intent);
                    else future.set(result, null);
                }

                // Nothing here waits on the request, so this signal has no effect.
                @Override
                public void onRequestContinued() {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Only a cancel code becomes OperationCanceledException; every other code
                    // becomes AuthenticatorException, matching what getResult casts to.
                    future.set(null, errorCode == AccountManager.ERROR_CODE_CANCELED
                            ? new OperationCanceledException(errorMessage)
                            : new AuthenticatorException(errorMessage));
                }
            }, accountType, authTokenType, requiredFeatures, addAccountOptions == null ? new Bundle() : addAccountOptions);
        } catch (Exception e) {
            // Other failures, such as ClassNotFoundException or RemoteException, are wrapped so
            // that every stored error is one of the two types getResult rethrows.
            future.set(null, e instanceof AuthenticatorException ? e : new AuthenticatorException(e));
        }
        return future;
    }

    /**
     * A completed-or-not holder. It does not block, so getResult must come after set, which the
     * synchronous flow or a looper idle provides.
     */
    private static final class HostFuture implements AccountManagerFuture<Bundle> {
        private final AccountManagerCallback<Bundle> callback;
        private final Handler handler;
        private Bundle result;
        private Exception error;
        private boolean done;

        HostFuture(AccountManagerCallback<Bundle> callback, Handler handler) {
            this.callback = callback;
            // With no handler given, the callback runs on the main looper.
            this.handler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
        }

        void set(Bundle result, Exception error) {
            this.result = result;
            this.error = error;
            this.done = true;
            // The callback is posted, not run in place, so it runs only when that looper is idled,
            // after the caller already holds the future.
            if (callback != null) handler.post(() -> callback.run(this));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Cancelling is not supported, so this always refuses.
            return false;
        }

        @Override
        public boolean isCancelled() {
            // True only when the authenticator reported a cancel.
            return error instanceof OperationCanceledException;
        }

        @Override
        public boolean isDone() {
            return done;
        }

        @Override
        public Bundle getResult() throws OperationCanceledException, AuthenticatorException {
            // Errors are checked before done, and the not-finished check prevents a null result
            // being returned as success before set.
            if (error instanceof OperationCanceledException) throw (OperationCanceledException) error;
            if (error != null) throw (AuthenticatorException) error;
            if (!done) throw new AuthenticatorException("not finished");
            return result;
        }

        @Override
        public Bundle getResult(long timeout, TimeUnit unit) throws OperationCanceledException, AuthenticatorException {
            // The timeout is ignored, and the answer is whatever getResult gives right now.
            return getResult();
        }
    }
}
