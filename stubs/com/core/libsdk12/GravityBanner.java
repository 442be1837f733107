package com.core.libsdk12;

/**
 * Stand-in for the ad SDK's banner positions: the one the game uses.
 */
public enum GravityBanner {
    TOP_CENTER
}
