// Stand-in for HMS Account Kit's sign-in service (com.huawei.hms.support.account.service.AccountAuthService).
package com.huawei.hms.support.account.service;

import android.content.Intent;

public interface AccountAuthService {
    /** Starts the sign-in screen; its result goes to AccountAuthManager.parseAuthResultFromIntent. */
    Intent getSignInIntent();
}
