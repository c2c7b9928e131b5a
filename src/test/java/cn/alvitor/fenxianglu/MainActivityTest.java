/*
 * Robolectric tests of MainActivity's startup write of an id file at system_document/UUID on
 * external storage. With WRITE_EXTERNAL_STORAGE granted, the first launch creates the file and
 * toasts its content, and a later launch leaves it unchanged. Without the permission the activity
 * requests it with code 101 and creates nothing. A failed write is reported by toast.
 */
package cn.alvitor.fenxianglu;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final File dir = new File(Environment.getExternalStorageDirectory(), "system_document");
    private final File file = new File(dir, "UUID");

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).create().get();
    }

    @Test
    public void grantedLaunchWritesTheIdAndLaterLaunchesKeepIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        launch();
        String id = new String(Files.readAllBytes(file.toPath()));
        // Passes only for exactly 32 lowercase hex digits, so an id with dashes or uppercase
        // letters fails; the id doubles as the failure message.
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals("文件写入成功，内容为：" + id, getTextOfLatestToast());
        launch();
        assertEquals(id, new String(Files.readAllBytes(file.toPath())));
        assertEquals("UUID文件已存在", getTextOfLatestToast());
    }

    @Test
    public void launchWithoutPermissionRequestsItAndWritesNothing() {
        PermissionsRequest request = shadowOf(launch()).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(101, request.requestCode);
        assertFalse(dir.exists());
    }

    @Test
    public void writeFailureIsToastedNotThrown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // A plain file already sitting at the directory's path keeps UUID from being created
        // beneath it, forcing the write to fail.
        assertTrue(dir.createNewFile());
        launch();
        assertTrue(getTextOfLatestToast().startsWith("MainActivity捕获到异常："));
    }
}
