package com.sollelio.classicmoviesfree.ui.splashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.sollelio.classicmoviesfree.ui.home.MainActivity;

/**
 * At the end of the splash's slide-out, opens the home screen and closes the splash.
 */
public class SplashExitListener extends AnimatorListenerAdapter {

    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
