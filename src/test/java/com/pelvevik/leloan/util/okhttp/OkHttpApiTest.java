package com.pelvevik.leloan.util.okhttp;

import com.pelvevik.leloan.model.userinfo.LoginResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class OkHttpApiTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void registeredPhoneLogsInWithItsPassword() {
        String phone = "13800001234";
        Recorder<RegisterUserResponse> registered = new Recorder<>();
        OkHttpApi.getInstance().registerUser(phone, "abc12345", null, null, registered, this);
        registered.await();
        assertNotNull(registered.error, registered.data);
        String userId = registered.data.data.userId;
        assertNotNull(userId);

        Recorder<LoginResponse> login = new Recorder<>();
        OkHttpApi.getInstance().login(phone, "abc12345", login, this);
        login.await();
        assertNull(login.error);
        assertEquals(userId, login.data.data.userId);
    }

    @Test
    public void wrongPasswordGetsTheServerMessage() {
        String phone = "13800005678";
        Recorder<RegisterUserResponse> registered = new Recorder<>();
        OkHttpApi.getInstance().registerUser(phone, "abc12345", null, null, registered, this);
        registered.await();

        Recorder<LoginResponse> login = new Recorder<>();
        OkHttpApi.getInstance().login(phone, "wrong999", login, this);
        login.await();
        assertNull(login.data);
        assertNotNull(login.error);
        assertEquals(false, login.error.isEmpty() || "null".equals(login.error));
    }
}
