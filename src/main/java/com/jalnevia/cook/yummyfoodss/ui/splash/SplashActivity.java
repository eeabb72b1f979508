/*
 * Start screen: its binding is inflated without a parent, and tapping btnStart opens
 * GuideActivity. The splash is not finished, so it stays under the guide in the back stack.
 */
package com.jalnevia.cook.yummyfoodss.ui.splash;

import android.content.Intent;

import com.jalnevia.cook.yummyfoodss.common.base.BaseActivity;
import com.jalnevia.cook.yummyfoodss.databinding.ActivitySplashBinding;
import com.jalnevia.cook.yummyfoodss.ui.guide.GuideActivity;

public final class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    @Override
    public ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        getVb().btnStart.setOnClickListener(view -> startActivity(new Intent(this, GuideActivity.class)));
    }
}
