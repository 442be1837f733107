/*
 * Callbacks a host implements so that Hovers can ask it to show exit, rating, pause, banner,
 * interstitial and video screens.
 */
package com.telnolin.helex;

public interface GoAbs {
    public void viewExit();
    public void viewRate();
    public void viewGamePause();
    public void viewShowInteristitial();
    public void viewShowBanner();
    public void viewHideBanner();
    public void viewShowMore();
    public void viewShowAd(String msg);
    public void viewShowVideo();
}
