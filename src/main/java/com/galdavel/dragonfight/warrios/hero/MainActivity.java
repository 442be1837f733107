/*
 * Hosts the Unity player and is the GoAbs target that Hovers forwards to. onCreate registers this
 * instance and builds a CORESDK. The lifecycle callbacks pass resume, pause and destroy on to that
 * SDK, and the view methods turn requests into SDK calls or a store page. Each SDK use checks for
 * null, because construction can fail silently.
 */
package com.galdavel.dragonfight.warrios.hero;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.core.libsdk12.CORESDK;
import com.core.libsdk12.GravityBanner;
import com.telnolin.helex.GoAbs;
import com.telnolin.helex.Hovers;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity implements GoAbs{
    private CORESDK mCORESDK;
    /**
     * Counts interstitial requests over the activity's life, and its parity picks the branch in
     * viewShowInteristitial.
     */
    int interstitialCount = 0;
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
        // Any exception here is swallowed, which leaves mCORESDK null so later SDK calls are
        // skipped.
        try {
        	Hovers.init(this);
        	mCORESDK = new CORESDK(this);
        } catch (Exception e) {
        }
	}

	@Override
	protected void onDestroy () {
		super.onDestroy();
        // Clears the static target only if it still points here, so a newer registrant stays in
        // place.
        if (Hovers.absSDK == this) Hovers.release();
        if (mCORESDK!=null) mCORESDK.onDestroySDK();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mCORESDK!=null) mCORESDK.onResumeSDK();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (mCORESDK!=null) mCORESDK.onPauseSDK();
	}

	@Override
	public void viewExit() {
	    if (mCORESDK!=null) mCORESDK.showExit();
	}
	
	@Override
	public void viewRate() {
		try {
            // Opens the store app through the market URI, falling back to the web URL if no
            // activity handles it; any other failure is ignored.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } catch (Exception e) {
        }
	}
		
	@Override
	public void viewGamePause() {
	    if (mCORESDK!=null) mCORESDK.showPopup();
	}

	@Override
	public void viewShowInteristitial() {
		  // The first call makes the count 1 and shows the popup; the second makes it 2 and shows
		  // a video.
		  interstitialCount++;
	      viewShowBanner();
	      // Alternate between a video ad and the pause popup
	      if(interstitialCount % 2 == 0) {
		      viewShowVideo();
		  } else {
			  viewGamePause();
		  }
	}

	@Override 
	public void viewShowBanner() {
		if (mCORESDK!=null) mCORESDK.showBanner(GravityBanner.TOP_CENTER);
	}
	
	@Override
	public void viewHideBanner() {
		
	}

	@Override
	public void viewShowMore() {
		
	}
	
	@Override
	public void viewShowAd(String msg) {
		
	}

	@Override
	public void viewShowVideo() {
		if (mCORESDK!=null) mCORESDK.showVideo();
	}
}
