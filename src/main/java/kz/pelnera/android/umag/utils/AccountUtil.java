/*
 * Wraps AccountManager around one account of the app's own account type. getAccount locates that
 * account, and most helpers read or write through it. The auth token is stored and read with that
 * same type string as its token type, and each updateToken raises a counter kept under
 * token_version in the account's user data. When no account exists, getAccount throws
 * Resources.NotFoundException; some helpers catch it and answer an empty string, zero or false,
 * while others let it propagate. logout invalidates the token, then removes every account of the
 * type and reports each removal through OnLogoutResult.
 */
package kz.pelnera.android.umag.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AccountUtil {

    /**
     * User-data key under which updateToken keeps an increasing version number as a decimal
     * string.
     */
    public static final String TOKEN_VERSION = "token_version";

    public static void addNewAccount(Context context, String accountType, AccountManagerCallback<Bundle> callback) {

        // The fixed app account type goes in as the account type, and the accountType parameter
        // goes in as the auth token type. The context must be an Activity or the cast throws;
        // passing it lets AccountManager start the authenticator's login screen itself. With no
        // Handler given, the callback runs on the main thread.
        AccountManager.get(context)
                .addAccount(
                        "kz.pelnera.android.umag",
                        accountType,
                        null,
                        null,
                        (Activity) context,
                        callback,
                        null
                );
    }

    public static String getSessionToken(Context context) throws Resources.NotFoundException {

        AccountManager accountManager = AccountManager.get(context);
        Account account;
        // With no account this returns an empty string instead of throwing.
        try {
            account = AccountUtil.getAccount(accountManager);
        } catch (Resources.NotFoundException e) {

            return "";
        }

        // peekAuthToken reads the cached token without prompting and gives null when none is
        // cached. The token type is account.type, the same string updateToken stores the token
        // under.
        return accountManager.peekAuthToken(
                account,
                account.type
        );
    }

    public static String getAccountName(Context context) {

        // Prefers the name saved in user data and falls back to the Account's own name; with no
        // account at all, getUserData throws Resources.NotFoundException.
        String name = getUserData(context, "name");
        if (name == null) {
            name = getAccount(context).name;
        }
        return name;
    }

    public static Long getUserId(Context context) {

        // The id entry must hold a decimal number, since Long.parseLong throws
        // NumberFormatException when it is absent or not numeric.
        return Long.parseLong(getUserData(context, "id"));
    }

        public static String getAccountStatus(Context context) {

        // Returns the raw status string, or null when it was never set.
        return getUserData(context, "status");
    }

    public static void logout(AppCompatActivity activity, OnLogoutResult logoutResult) {
        AccountManager accountManager = AccountManager.get(activity);

        try {
            // Invalidating first clears the cached token right away, while the account removal
            // below completes asynchronously.
            accountManager.invalidateAuthToken("kz.pelnera.android.umag", AccountUtil.getSessionToken(activity));
        } catch (Resources.NotFoundException e) {
            return;
        }

        // Every account of the app type is removed, not only the one getAccount picks; when there
        // are none, neither OnLogoutResult method is called.
        Account[] accounts = accountManager.getAccountsByType("kz.pelnera.android.umag");
        if (!kz.pelnera.android.umag.utils.ArraysExtension.isEmpty(accounts)) {
            for (Account account : accounts) {
                // There is one callback per account, so logoutResult is told once for each
                // account. The result is a Bundle holding KEY_BOOLEAN_RESULT from the newer
                // removeAccount overload, or a Boolean from the older one. Any exception from
                // getResult, such as a cancellation, counts as a failed logout.
                AccountManagerCallback callback =
                        accountManagerFuture -> {
                            boolean removed;
                            try {
                                Object result = accountManagerFuture.getResult();
                                if (result instanceof Bundle) {
                                    removed = ((Bundle) result).getBoolean(AccountManager.KEY_BOOLEAN_RESULT);
                                } else {
                                    removed = Boolean.TRUE.equals(result);
                                }
                            } catch (Exception e) {
                                removed = false;
                            }
                            if (removed) {
                                logoutResult.onSuccessLogout();
                            } else {
                                logoutResult.onErrorLogout();
                            }
                        };
                // API 22 and later use the overload that takes an Activity, so the authenticator
                // can show UI if removal needs it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    accountManager.removeAccount(account, activity, callback, null);
                } else {
                    accountManager.removeAccount(account, callback, null);
                }

            }
        }
    }

    public interface OnLogoutResult {
        void onSuccessLogout();

        void onErrorLogout();
    }

    public static int getCurrentTokenVersion(Context context) {

        // Stays 0 when there is no account, no token_version entry, or an empty one.
        int version = 0;

        try {
            AccountManager accountManager = android.accounts.AccountManager.get(context);
            Account account = AccountUtil.getAccount(accountManager);
            String versionStr = accountManager.getUserData(
                    account,
                    TOKEN_VERSION
            );

            if (versionStr != null && !versionStr.isEmpty()){
                version = Integer.parseInt(versionStr);
            }
        } catch (Resources.NotFoundException ignored) {
        }

        return version;
    }

    public static void updateToken(Context context, String token) {

        AccountManager accountManager = AccountManager.get(context);
        // getAccount is not wrapped here, so a missing account throws Resources.NotFoundException
        // before anything is written.
        Account account = AccountUtil.getAccount(accountManager);

        accountManager.setAuthToken(
                account,
                "kz.pelnera.android.umag",
                token
        );
        // Read after the token is set. Example: a stored version of 3 becomes 4, and a missing
        // entry becomes 1.
        accountManager.setUserData(
                account,
                TOKEN_VERSION,
                String.valueOf(getCurrentTokenVersion(context) + 1)
        );
    }

    /**
     * Throws Resources.NotFoundException when no account exists, and returns null when the key was
     * never set.
     */
    private static String getUserData(Context context, String key) {

        AccountManager accountManager = AccountManager.get(context);
        Account account = AccountUtil.getAccount(accountManager);
        return accountManager.getUserData(
                account,
                key
        );
    }

    /**
     * Writes to the first account of the app type; throws Resources.NotFoundException when there
     * is none.
     */
    public static void setUserData(Context context, String key, String value) {

        AccountManager accountManager = AccountManager.get(context);
        Account account = AccountUtil.getAccount(accountManager);
        accountManager.setUserData(
                account,
                key,
                value
        );
    }

    public static Account getAccount(Context context) {

        AccountManager accountManager = AccountManager.get(context);
        return getAccount(accountManager);
    }

    // throws Resources.NotFoundException when no account of the app type exists
    public static Account getAccount(AccountManager accountManager) {

        Account[] accounts = accountManager.getAccountsByType("kz.pelnera.android.umag");
        if (accounts.length == 0) {
            throw new Resources.NotFoundException();
        }

        // With several accounts of the type, the first one AccountManager returns is used.
        return accounts[0];
    }

    /**
     * Unlike userLoggedIn, this checks whatever account type the caller names.
     */
    public static boolean hasAccountOfType(Context context, String accountType) {

        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType(accountType);
        return accounts.length > 0;
    }

    public static boolean isSuccessful(AccountManagerFuture<Bundle> future) {

        // Checking isDone first keeps getResult from blocking the caller. A finished future that
        // ended in cancellation or an error prints its stack trace and reports false.
        if (!future.isDone()) {
            return false;
        }
        try {
            future.getResult();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean userLoggedIn(Context context) {

        boolean loggedIn;
        // True exactly when at least one account of the app type exists, judged by whether
        // getAccount throws.
        try {
            AccountUtil.getAccount(context);
            loggedIn = true;
        } catch (Resources.NotFoundException e) {
            loggedIn = false;
        }
        return loggedIn;
    }
}
