package kz.pelnera.android.umag.base.ui.login;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An AppCompat activity started by the account authenticator: the result set with
 * setAccountAuthenticatorResult goes back to AccountManager when the activity finishes; without
 * one the request is reported as canceled.
 */
public class AccountAuthenticatorActivity extends AppCompatActivity {

    private AccountAuthenticatorResponse accountAuthenticatorResponse;
    private Bundle resultBundle;

    public final void setAccountAuthenticatorResult(Bundle result) {
        resultBundle = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountAuthenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (accountAuthenticatorResponse != null) {
            accountAuthenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish() {
        if (accountAuthenticatorResponse != null) {
            if (resultBundle != null) {
                accountAuthenticatorResponse.onResult(resultBundle);
            } else {
                accountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            accountAuthenticatorResponse = null;
        }
        super.finish();
    }
}
