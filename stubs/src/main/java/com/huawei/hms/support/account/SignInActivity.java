// Stand-in for the HMS Core sign-in screen: no account service here, so it closes at once, cancelled.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
