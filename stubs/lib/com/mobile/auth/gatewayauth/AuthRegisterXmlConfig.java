/*
 * Stand-in for the Aliyun number-auth SDK (see PhoneNumberAuthHelper.java): a custom layout for the
 * auth page and the delegate that wires it up. The stand-in shows no auth page, so it only holds
 * them.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {

    final int layoutId;
    final AbstractPnsViewDelegate delegate;

    private AuthRegisterXmlConfig(int layoutId, AbstractPnsViewDelegate delegate) {
        this.layoutId = layoutId;
        this.delegate = delegate;
    }

    public static class Builder {
        private int layoutId;
        private AbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(layoutId, delegate);
        }
    }
}
