// Stand-in for HMS Account Kit's entry point (com.huawei.hms.support.account.AccountAuthManager): signs in nobody.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

/**
 * No account service is on this device: the sign-in screen ({@link SignInActivity}) closes at once
 * with no account, and the result answers "cancelled". A result Intent carrying
 * {@link #EXTRA_OPEN_ID} (and optionally {@link #EXTRA_DISPLAY_NAME}, {@link #EXTRA_AVATAR_URI})
 * is read as a signed-in account; only a test hands such an Intent back.
 */
public final class AccountAuthManager {
    public static final String EXTRA_OPEN_ID = "openId";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_AVATAR_URI = "avatarUri";
    /** Status code of the failed result: the user signed in nobody. */
    public static final int STATUS_SIGN_IN_CANCELLED = 2012;

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        final Activity owner = activity;
        return new AccountAuthService() {
            @Override
            public Intent getSignInIntent() {
                return new Intent(owner, SignInActivity.class);
            }
        };
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String openId = data == null ? null : data.getStringExtra(EXTRA_OPEN_ID);
        if (TextUtils.isEmpty(openId)) {
            return new Task<>(null, new ApiException(STATUS_SIGN_IN_CANCELLED, "sign-in cancelled: no account"));
        }
        return new Task<>(new AuthAccount(openId, data.getStringExtra(EXTRA_DISPLAY_NAME),
                data.getStringExtra(EXTRA_AVATAR_URI)), null);
    }
}
