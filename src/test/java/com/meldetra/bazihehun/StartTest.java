/*
 * Follows a cold start from the launcher intent. After 100 ms of looper time the splash screen
 * must have started MainActivity and be finishing. MainActivity, built from that same intent, must
 * ask for permissions that include READ_PHONE_STATE. Refusing them must leave a dialog showing
 * whose negative button reads "退出", with HehunSettings.isPaid still false.
 */
package com.meldetra.bazihehun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.meldetra.bazihehun.compat.HehunSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMainScreenAndRefusedPermissionShowsDialog() {
        splash_activity splash = Robolectric.buildActivity(splash_activity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // 100 ms of looper time is enough for the splash screen to start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.READ_PHONE_STATE));
        // Each entry of the result array is a denial, passed back with the same request code that
        // Start uses when it grants.
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("退出", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(false, HehunSettings.isPaid);
    }
}
