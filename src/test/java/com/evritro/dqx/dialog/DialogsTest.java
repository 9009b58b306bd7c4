/*
 * Robolectric tests for the app's dialogs and the download service, run against the ServerTestBase
 * mock server. Each test starts a fresh BaseActivity, builds a dialog, presses its buttons through
 * click and checks the intents, toasts, files and broadcasts that follow. Storage permission is
 * granted through the shadow application before a save or download click, except in the test that
 * denies it. saveAndShare holds the checks shared by the three QR dialogs.
 */
package com.evritro.dqx.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.dqx.R;
import com.evritro.dqx.ServerTestBase;
import com.evritro.dqx.base.BaseActivity;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.easypermission.EasyPermission;
import com.evritro.dqx.entity.been.ShareWeiChatBeen;
import com.evritro.dqx.service.DownLoadService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics gives real bitmaps, so the saved picture holds actual JPEG bytes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsTest extends ServerTestBase {
    private BaseActivity activity;

    @Before
    public void startActivity() {
        // setup runs the activity through create, start and resume, so dialogs can attach to its
        // window.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private void grantStorage() {
        // Granted before a click so the save or download runs at once instead of waiting on a
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void choseImgDialogStartsCameraAndGallery() {
        // The dialog shows itself when constructed.
        ChoseImgDialog dialog = new ChoseImgDialog(activity);
        assertTrue(dialog.isShowing());
        // Only the vertical bits are compared, so horizontal gravity flags do not matter.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK);
        click(dialog.findViewById(R.id.btn_take_photo));
        // Camera and gallery use request codes 1 and 2, and the camera writes to the file named by
        // getTakePhoto.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(Uri.fromFile(new File(dialog.getTakePhoto())), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        click(dialog.findViewById(R.id.btn_chose_picture));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, gallery.requestCode);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        click(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadApkDialogStartsTheServiceThatDownloadsAndInstalls() throws Exception {
        // Registered before the service runs, so the mock server answers this path with these
        // bytes.
        answers.put("/files/demo.apk", "apk bytes");
        ShareWeiChatBeen been = new ShareWeiChatBeen();
        been.setShowTip("get the app");
        been.setDownloadUrl(server.url("/files/demo.apk").toString());
        been.setAppName("Demo");
        been.setPackageName("com.demo");
        DownloadApkDialog dialog = new DownloadApkDialog(activity, been);
        dialog.show();
        assertEquals("get the app", text(dialog, R.id.tv_content));
        grantStorage();
        click(dialog.findViewById(R.id.btn_submit));
        // Submit dismisses the dialog and starts DownLoadService with the been's url, appName and
        // packageName as extras.
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals("com.demo", intent.getStringExtra("packageName"));
        assertEquals("Demo", intent.getStringExtra("appName"));

        // Robolectric only records started services, so the test builds the service from the
        // recorded intent and runs startCommand with flags 0 and start id 1.
        Robolectric.buildService(DownLoadService.class, intent).create().startCommand(0, 1);
        File apk = new File(Constant.APP_ROOT_DIR, "com.demo.apk");
        // The install activity starts only after the io thread has written the file, so waiting
        // for it also waits for the download.
        await(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        assertEquals("apk bytes", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        // The type marks the data as a package archive for the installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void failedDownloadOpensNoInstaller() throws Exception {
        // No answer is registered for this path, so the server replies 404 and the service takes
        // its failure branch.
        Intent intent = new Intent().putExtra("url", server.url("/files/missing.apk").toString())
                .putExtra("appName", "Demo").putExtra("packageName", "com.demo");
        Robolectric.buildService(DownLoadService.class, intent).create().startCommand(0, 1);
        // The failure toast is the appName followed by the service's fixed suffix.
        await(() -> "Demo下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void downloadApkDialogWithoutUrlStartsNothing() {
        // A been with no download url makes submit show a toast instead of starting the service.
        DownloadApkDialog dialog = new DownloadApkDialog(activity, new ShareWeiChatBeen());
        dialog.show();
        grantStorage();
        click(dialog.findViewById(R.id.btn_submit));
        assertEquals("当前下载地址为空,无法下载", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void loadingDialogRotatesWhileShown() {
        // showLoadingView creates the MyLoadingDialog, found here as the latest dialog.
        activity.showLoadingView();
        MyLoadingDialog dialog = (MyLoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Animation rotation = dialog.findViewById(R.id.iv_loading).getAnimation();
        assertTrue(rotation instanceof RotateAnimation);
        // The loading icon's rotation repeats without end while the dialog is shown.
        assertEquals(Animation.INFINITE, rotation.getRepeatCount());
        activity.dismissLoadingView();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notificationDialogShowsItsNotice() {
        NotificationDialog dialog = new NotificationDialog(activity, "Title", "<b>Bold</b> text");
        assertTrue(dialog.isShowing());
        assertEquals("Title", text(dialog, R.id.tv_notification_title));
        // Content is rendered as HTML, so the tags are dropped from the shown text.
        assertEquals("Bold text", text(dialog, R.id.tv_notification_content));
        click(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void registerSuccessDialogShowsTheMoneyAndCallsBack() {
        final RegisterSuccessDialog dialog = new RegisterSuccessDialog(activity);
        dialog.setNumber(150);
        // 150 is shown as 1.50 followed by the currency suffix.
        assertEquals("1.50元", text(dialog, R.id.tv_reward_money));
        final boolean[] called = {false};
        // called becomes true only if the dialog is already dismissed when the listener runs, so
        // the order of dismiss before callback is checked.
        dialog.setListener(() -> called[0] = !dialog.isShowing());
        click(dialog.findViewById(R.id.btn_submit));
        assertTrue(called[0]);
    }

    /** Saves the dialog's QR picture with the permission granted and checks what follows. */
    private void saveAndShare(Dialog dialog) throws Exception {
        dialog.show();
        // Idling runs any work the dialog posted, so the QR picture is in place before the check.
        shadowOf(activity.getMainLooper()).idle();
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_code)).getDrawable());
        grantStorage();
        click(dialog.findViewById(R.id.btn_save));
        File[] saved = new File(Constant.APP_ROOT_DIR).listFiles();
        // Exactly one file is expected, which holds because each test gets fresh storage and
        // APP_ROOT_DIR is reset in ServerTestBase.
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // A JPEG file begins with the bytes FF D8.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{jpeg[0], jpeg[1]});
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The started activity is the share chooser, whose EXTRA_INTENT holds the ACTION_SEND
        // intent with the picture stream.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveShareGoodQRDialogSavesAndShares() throws Exception {
        saveAndShare(new SaveShareGoodQRDialog(activity, "http://s/good"));
    }

    @Test
    public void saveShareNormalQRDialogShowsTheCodeThenSavesAndShares() throws Exception {
        // Static text read by the normal QR dialog; set before construction so the dialog shows
        // it.
        Constant.SHARE_FOR_USER_PRICE_TEXT = "price";
        SaveShareNormalQRDialog dialog = new SaveShareNormalQRDialog(activity, "http://s/QX88", "QX88");
        assertEquals("邀请码：QX88", text(dialog, R.id.tv_share_code));
        assertEquals("price", text(dialog, R.id.tv_share_user_price));
        saveAndShare(dialog);
    }

    @Test
    public void saveShareType2QRDialogShowsTheMoneyThenSavesAndShares() throws Exception {
        SaveShareType2QRDialog dialog = new SaveShareType2QRDialog(activity, "http://s/QX88", "3.00元");
        assertEquals("3.00元", text(dialog, R.id.tv_money));
        saveAndShare(dialog);
        // With an empty link the type 2 dialog leaves its code image empty.
        assertNull(((ImageView) new SaveShareType2QRDialog(activity, "", "").findViewById(R.id.iv_code)).getDrawable());
    }

    @Test
    public void deniedStoragePermissionSavesNothing() {
        SaveShareGoodQRDialog dialog = new SaveShareGoodQRDialog(activity, "http://s/good");
        dialog.show();
        // Without a grant the click adds EasyPermission's fragment, which waits for a result.
        click(dialog.findViewById(R.id.btn_save));
        EasyPermission.PermissionFragment request = (EasyPermission.PermissionFragment)
                activity.getFragmentManager().findFragmentByTag("EasyPermission");
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The denial is fed to the fragment directly in place of the system prompt.
        request.onRequestPermissionsResult(42, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(activity.getMainLooper()).idle();
        // A denial writes nothing, not even the folder, keeps the dialog open and removes the
        // request fragment.
        assertFalse(new File(Constant.APP_ROOT_DIR).exists());
        assertTrue(dialog.isShowing());
        assertNull(activity.getFragmentManager().findFragmentByTag("EasyPermission"));
    }
}
