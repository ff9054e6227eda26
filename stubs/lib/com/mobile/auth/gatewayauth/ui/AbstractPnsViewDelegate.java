/*
 * Stand-in for the Aliyun number-auth SDK (see ../PhoneNumberAuthHelper.java): the app's hook into
 * a custom auth-page layout. The stand-in shows no auth page, so no layout is inflated, the
 * delegate is never called and findViewById finds nothing.
 */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
