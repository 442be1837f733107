/*
 * Launch activity that takes all its behavior from StartSplashActivity and adds no members.
 */
package com.galdavel.dragonfight.warrios.hero;

import com.core.libsdk12.StartSplashActivity;

public class DragonActivity extends StartSplashActivity {

}
