/*
 * Stand-in for the Play Store's install referrer service, which lives in a device app: it answers
 * the referrer it was made with.
 */
package com.android.vending;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public class ReferrerService extends IGetInstallReferrerService.Stub {

    private final String referrer;

    public ReferrerService(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public Bundle c(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        return answer;
    }
}
