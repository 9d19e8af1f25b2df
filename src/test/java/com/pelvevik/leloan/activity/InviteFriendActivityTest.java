/*
 * Robolectric tests of the invite-friends screen. The success test registers a user, registers a
 * second user with the first one's identity code, logs the first one in, and checks the invite
 * count and bonus shown once loading ends. It then drives the share popup: the WeChat option shows
 * a failure toast, and the QR option opens QRCodeActivity, whose image is decoded with ZXing to
 * check the invite link. The error test logs in an unknown user id and checks the error panel and
 * its retry click.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Copies the ImageView's bitmap pixels into an RGBLuminanceSource, binarizes them and reads
     * one QR code. The cast fails unless the drawable is a BitmapDrawable, and decode throws if no
     * code is found.
     */
    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void showsInvitedFriendsAndSharesInviteLinkAsQrCode() throws Exception {
        RegisterUserResponse.RegisterUserData me = Users.register(Users.phone("13961"));
        // Registering with the first user's identity code makes the second user that user's
        // invitee, which is why the count below is 1.
        Users.register(Users.phone("13961"), me.identityCode);
        Users.login(me, 4);

        final InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        Backend.await(() -> invite.mLlLoading.getVisibility() == View.GONE);
        assertEquals("1", invite.mTvRegNum.getText().toString());
        // The bonus is shown with two decimals for the single invitee.
        assertEquals("10.00", invite.mTvBonusAmt.getText().toString());

        invite.findViewById(R.id.btn_invite_friend).performClick();
        PopupWindow popup = invite.sharePopup;
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.ll_weixin).performClick();
        // Choosing an option must close the popup before the share is attempted.
        assertFalse(popup.isShowing());
        // The toast's last character is written as a surrogate-pair escape.
        assertEquals("分享失败\ud83d\ude22", Ui.toast());

        invite.findViewById(R.id.btn_invite_friend).performClick();
        // Reuses the popup read above, so the button must show the same PopupWindow again.
        popup.getContentView().findViewById(R.id.ll_qr_code).performClick();
        Intent next = shadowOf(invite).getNextStartedActivity();
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, next).setup().get();
        String link = decodeQr((ImageView) qr.findViewById(R.id.iv_qrcode));
        // The decoded link must end with the inviter's own identity code as its inviteCode
        // parameter.
        assertTrue(link, link.endsWith("inviteCode=" + me.identityCode));
    }

    @Test
    public void serverErrorShowsMessageAndRetryPanel() {
        // The user id stored here does not exist on the server, which answers with an error
        // message.
        UserSession.saveLoginState("99999999", "YQ0", 4);
        final InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        Backend.await(() -> invite.mLlNetworkError.getVisibility() == View.VISIBLE);
        assertEquals("用户不存在，请重新登录", Ui.toast());
        invite.mLlNetworkError.performClick();
        // The retry click must hide the error panel and show loading at once, before any answer
        // arrives.
        assertEquals(View.GONE, invite.mLlNetworkError.getVisibility());
        assertEquals(View.VISIBLE, invite.mLlLoading.getVisibility());
    }
}
