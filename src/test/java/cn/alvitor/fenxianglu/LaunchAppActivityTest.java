package cn.alvitor.fenxianglu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LaunchAppActivityTest {
    private Intent startedBy(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Fails early if the manifest no longer routes this link to LaunchAppActivity, before any
        // launch is attempted.
        assertEquals(LaunchAppActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Intent started = shadowOf(Robolectric.buildActivity(LaunchAppActivity.class, view).create().get()).getNextStartedActivity();
        assertEquals("io.dcloud.PandoraEntryActivity", started.getComponent().getClassName());
        assertEquals("/pages/common/post-detail", started.getStringExtra("path"));
        return started;
    }

    @Test
    public void shareLinkOpensThePostInUniApp() {
        assertEquals("abc123", startedBy("fenxianglu://post?p=abc123").getStringExtra("_id"));
    }

    @Test
    public void linkWithoutPostForwardsNullId() {
        // With no p parameter the activity is still started, and the _id extra comes through as
        // null.
        assertNull(startedBy("fenxianglu://post").getStringExtra("_id"));
    }
}
