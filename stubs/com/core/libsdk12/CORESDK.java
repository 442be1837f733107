package com.core.libsdk12;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK: shows no ad; each call writes one log line under the tag CORESDK
 * that names it, so that a run shows what the game asked of the SDK.
 */
public class CORESDK {
    private static final String TAG = "CORESDK";

    public CORESDK(Activity activity) {
    }

    public void onResumeSDK() {
        Log.i(TAG, "onResumeSDK");
    }

    public void onPauseSDK() {
        Log.i(TAG, "onPauseSDK");
    }

    public void onDestroySDK() {
        Log.i(TAG, "onDestroySDK");
    }

    public void showExit() {
        Log.i(TAG, "showExit");
    }

    public void showPopup() {
        Log.i(TAG, "showPopup");
    }

    public void showBanner(GravityBanner gravity) {
        Log.i(TAG, "showBanner " + gravity);
    }

    public void showVideo() {
        Log.i(TAG, "showVideo");
    }
}
