/*
 * Boots the app under Robolectric and finds the launcher activity through the package manager's
 * launch intent, not a fixed class. It starts that activity, prints an indented tree of its
 * visible views, then checks that clicking btnStart asks for GuideActivity. describe walks the
 * view hierarchy depth first, appending every line to one shared StringBuilder.
 */
package com.jalnevia.cook.yummyfoodss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalnevia.cook.yummyfoodss.ui.guide.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: App, then the manifest's launcher activity; prints what the launcher shows. */
public class StartTest extends AppTestBase {
    @Test
    public void launcherShowsAndItsButtonOpensTheGuide() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Resolving the launcher from the manifest lets the test follow whichever activity is
        // declared as the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume, so the layout is inflated and visible views
        // report isShown() as true.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        StringBuilder screen = new StringBuilder();
        describe(activity.findViewById(android.R.id.content), screen, "  ");
        System.out.println(app.getString(R.string.app_name) + " - " + launcher.getSimpleName() + " shows:\n" + screen);

        View start = activity.findViewById(R.id.btnStart);
        assertTrue(start.isShown());
        start.performClick();
        // The click only records the intent it would start, so the test checks the component of
        // that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void describe(View view, StringBuilder out, String indent) {
        // Views that are INVISIBLE or GONE are skipped along with their whole subtree, so the
        // printout lists only what a user would see.
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        // Buttons extend TextView, so their labels are printed too.
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two more spaces of indent.
                describe(((ViewGroup) view).getChildAt(i), out, indent + "  ");
            }
        }
    }
}
