/*
 * Exercises the BindingHelper singleton: registering views, effects and click views, and binding a
 * BaseViewModel's MBSplashData to them. It checks the countdown that posts CLOSE, the click that
 * posts DOWNLOAD with the data, an image loaded into a background view, registration of the shake
 * listener, and visibility effects driven by DyOption and FeedbackManager. Events from the default
 * EventBus collect in posted. BindingHelper and FeedbackManager are shared singletons, so @After
 * resets them.
 */
package com.mbridge.msdk.dycreator.binding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.View;

import com.jalnevia.cook.yummyfoodss.AppTestBase;
import com.mbridge.msdk.dycreator.baseview.MBApkInfoView;
import com.mbridge.msdk.dycreator.baseview.MBFeedBack;
import com.mbridge.msdk.dycreator.baseview.MBLogoTextView;
import com.mbridge.msdk.dycreator.baseview.MBSplashClickView;
import com.mbridge.msdk.dycreator.baseview.MBSplashImageBgView;
import com.mbridge.msdk.dycreator.baseview.MBSplashShakeView;
import com.mbridge.msdk.dycreator.binding.response.SplashResData;
import com.mbridge.msdk.dycreator.bridge.MBSplashData;
import com.mbridge.msdk.dycreator.bus.EventBus;
import com.mbridge.msdk.dycreator.listener.action.EAction;
import com.mbridge.msdk.dycreator.utils.BindingUtils;
import com.mbridge.msdk.dycreator.viewmodel.BaseViewModel;
import com.mbridge.msdk.dycreator.wrapper.DyOption;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.feedback.FeedbackManager;
import com.mbridge.msdk.foundation.tools.CommonTools;
import com.mbridge.msdk.shake.ShakeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class BindingHelperTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each event is cast to SplashResData as it arrives, so an event of any other type would
     * throw.
     */
    private final List<SplashResData> posted = new ArrayList<>();
    private final DyOption option = new DyOption();

    @Before
    public void listen() {
        // The subscriber is registered before each test, so posted receives only that test's
        // events.
        EventBus.getDefault().register(event -> posted.add((SplashResData) event));
    }

    @After
    public void release() {
        // Releasing the shared helper removes state such as the shake listener, and
        // feedbackEnabled is reset for the same reason, so neither carries into the next test.
        BindingHelper.getInstance().release();
        FeedbackManager.getInstance().feedbackEnabled = false;
    }

    @Test
    public void viewModelDataBindsTextCountsDownToCloseAndClicksPostTheData() {
        option.clickButtonVisible = true;
        option.canSkip = true;
        option.countDownTime = 2;
        // The Java literal holds a backslash followed by n, and binding turns it into a real
        // newline, as the title check shows.
        MBSplashData data = new MBSplashData("Fresh\\nrecipes", option);
        // The string arguments match each view's role here: appInfo for views passed to
        // registerView, countdown for the effect, and click for the click view.
        MBLogoTextView title = new MBLogoTextView(context, "appInfo", null, null);
        MBLogoTextView countdown = new MBLogoTextView(context, null, "countdown", null);
        MBSplashClickView button = new MBSplashClickView(context, "appInfo", null, "click");
        title.setId(1);
        countdown.setId(2);
        button.setId(3);
        // "Skip" is the label that formatCountDown combines with the seconds left and the app
        // name.
        countdown.setText("Skip");
        BindingHelper helper = BindingHelper.getInstance();
        helper.registerView(title);
        helper.registerEffect(countdown);
        helper.registerView(button);
        helper.registerClick(button);

        // Setting the view model binds every registered view at once, so the title is checked
        // without idling.
        helper.setViewModel(new BaseViewModel(data));

        String appName = CommonTools.getAppName(context);
        assertEquals("Fresh\nrecipes", title.getText().toString());
        assertEquals(BindingUtils.formatCountDown(true, 2, "Skip", appName), countdown.getText().toString());
        // With countDownTime 2, one second later the text shows 1 and nothing has been posted.
        // After the second second, CLOSE is posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BindingUtils.formatCountDown(true, 1, "Skip", appName), countdown.getText().toString());
        assertTrue(posted.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, posted.size());
        assertEquals(EAction.CLOSE, posted.get(0).geteAction());

        // clickButtonVisible leaves the click view visible.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(EAction.DOWNLOAD, posted.get(1).geteAction());
        // The DOWNLOAD event carries the same data object the view model was built with.
        assertSame(data, posted.get(1).getBaseViewData());
    }

    @Test
    public void imageWithoutOptionsShowsInTheBackgroundView() {
        MBSplashImageBgView background = new MBSplashImageBgView(context, "appInfo", null, null);
        background.setVisibility(View.GONE);
        // With no option, the image path is loaded into the background view. Idling lets the load
        // finish, and the view turns VISIBLE with a drawable set.
        BindingHelper.applyBindData(BindingHelper.getInstance(), background, new MBSplashData("src/main/assets/cookies.jpg", null));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, background.getVisibility());
        assertNotNull(background.getDrawable());
    }

    @Test
    public void releaseUnregistersTheShakeListener() {
        SdkController.getInstance().setContext(context);
        option.shakeVisible = true;
        BindingHelper helper = BindingHelper.getInstance();
        BindingHelper.applyEffect(helper, new MBSplashShakeView(context, null, "wobble", null), new MBSplashData("", option));
        // getShakeHelper returns the listener the effect registered, and ShadowSensorManager
        // reports whether it is still registered.
        ShakeListener shake = BindingHelper.getShakeHelper(helper);
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        assertTrue(sensors.hasListener(shake));
        helper.release();
        assertFalse(sensors.hasListener(shake));
    }

    @Test
    public void visibilityEffectsShowOrHideTheApkInfoAndFeedbackViews() {
        BindingHelper helper = BindingHelper.getInstance();
        MBApkInfoView apkInfo = new MBApkInfoView(context, null, "visible", null);
        MBFeedBack feedback = new MBFeedBack(context, null, "visible", null);
        option.apkInfoVisible = true;
        // With apkInfoVisible on, non-empty data shows the view and empty data makes it INVISIBLE.
        // With the flag off, the view is GONE whatever the data.
        BindingHelper.applyEffect(helper, apkInfo, new MBSplashData("v1.0, 12 MB", option));
        assertEquals(View.VISIBLE, apkInfo.getVisibility());
        BindingHelper.applyEffect(helper, apkInfo, new MBSplashData("", option));
        assertEquals(View.INVISIBLE, apkInfo.getVisibility());
        option.apkInfoVisible = false;
        BindingHelper.applyEffect(helper, apkInfo, new MBSplashData("v1.0, 12 MB", option));
        assertEquals(View.GONE, apkInfo.getVisibility());

        // The feedback view follows FeedbackManager.feedbackEnabled, not any field of the option.
        FeedbackManager.getInstance().feedbackEnabled = true;
        BindingHelper.applyEffect(helper, feedback, new MBSplashData("", option));
        assertEquals(View.VISIBLE, feedback.getVisibility());
        FeedbackManager.getInstance().feedbackEnabled = false;
        BindingHelper.applyEffect(helper, feedback, new MBSplashData("", option));
        assertEquals(View.GONE, feedback.getVisibility());
    }
}
