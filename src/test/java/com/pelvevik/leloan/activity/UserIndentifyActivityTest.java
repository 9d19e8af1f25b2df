package com.pelvevik.leloan.activity;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userinfo.RegisterStateResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserIndentifyActivityTest {

    private static int phones;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void verifiedUserIsOfferedTheBankCardScreen() {
        String userId = loginNewUser();
        UserIndentifyActivity activity = Robolectric.buildActivity(UserIndentifyActivity.class).setup().get();

        submit(activity, "李四", "11010119900101123X");
        Backend.await(() -> successDialog(activity) != null);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, serverState(userId));

        successDialog(activity).getView().findViewById(R.id.img_boss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BindCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badNameOrIdNumberIsRefusedWithoutARequest() {
        String userId = loginNewUser();
        UserIndentifyActivity activity = Robolectric.buildActivity(UserIndentifyActivity.class).setup().get();

        submit(activity, "Li", "11010119900101123X");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        submit(activity, "李四", "1101011990");
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());

        assertTrue(activity.findViewById(R.id.btn_indentify).isEnabled());
        assertEquals(0, serverState(userId));
    }

    @Test
    public void serverRefusalIsShownAndTheButtonFreed() {
        String userId = loginNewUser();
        Recorder<UserIndentifyResponse> first = new Recorder<>();
        OkHttpApi.getInstance().userIndentify("李四", "11010119900101123X", userId, first, this);
        first.await();
        UserIndentifyActivity activity = Robolectric.buildActivity(UserIndentifyActivity.class).setup().get();

        submit(activity, "王五", "110101199001011234");
        Backend.await(() -> "您已完成实名认证".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.findViewById(R.id.btn_indentify).isEnabled());
        assertNull(successDialog(activity));
    }

    private static void submit(UserIndentifyActivity activity, String name, String idNumber) {
        ((EditText) activity.findViewById(R.id.edt_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edt_indentify)).setText(idNumber);
        activity.findViewById(R.id.btn_indentify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment successDialog(UserIndentifyActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("IndentifySuccessDialogFragment");
    }

    private static int serverState(String userId) {
        Recorder<RegisterStateResponse> state = new Recorder<>();
        OkHttpApi.getInstance().getUserRegisterState(userId, state, new Object());
        return state.await().data.data.state;
    }

    /** Registers a new phone of this class's range and logs it in (state 0). */
    private static String loginNewUser() {
        Recorder<RegisterUserResponse> user = new Recorder<>();
        OkHttpApi.getInstance().registerUser(String.format("13921%06d", ++phones), "abc12345", null, null, user,
                new Object());
        user.await();
        UserSession.saveLoginState(user.data.data.userId, user.data.data.identityCode, 0);
        return user.data.data.userId;
    }
}
