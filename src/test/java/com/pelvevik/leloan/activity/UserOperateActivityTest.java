/*
 * Tests the account activity list. Records made through the backend, a recharge plus a withdraw or
 * ten small recharges, must appear as rows of type, amount and an income or expense mark, newest
 * first. Scrolling to the end must load the next page. open returns the screen after its first
 * load and idles the looper so the rows are laid out before their texts are read.
 */
package com.pelvevik.leloan.activity;

import android.os.Looper;
import android.widget.ListView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userbalance.WithdrawResponse;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Recorder;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;
import com.pelvevik.leloan.testing.Users;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserOperateActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void listShowsTheRecordedRechargeAndWithdraw() {
        // The third argument is a bank card, which the withdraw below needs.
        String userId = Users.loginNewUser(Users.phone("1393"), 4, "6222020000002222");
        Users.recharge(userId, "800");
        Recorder<WithdrawResponse> withdrawn = new Recorder<>();
        // The withdraw goes straight through the API with a Recorder as callback, with no screen
        // involved; a null error means it went through.
        OkHttpApi.getInstance().userWithdraw(userId, "300", "abc12345", "", "1", withdrawn, null);
        assertNull(withdrawn.await().error);

        List<String> texts = Screen.texts(open().findViewById(R.id.lv_user_operate));
        // Each row gives three texts in order: type, amount with two decimals, and 支出 (expense) or
        // 收入 (income).
        int withdraw = texts.indexOf("提现"), recharge = texts.indexOf("充值");
        assertEquals(Arrays.asList("提现", "300.00", "支出"), texts.subList(withdraw, withdraw + 3));
        assertEquals(Arrays.asList("充值", "800.00", "收入"), texts.subList(recharge, recharge + 3));
        assertTrue("newest first", withdraw < recharge);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageWhoseRowsShowOnlyTheirOwnValues() {
        String userId = Users.loginNewUser(Users.phone("1393"), 4, "6222020000003333");
        for (int i = 1; i <= 10; i++) Users.recharge(userId, String.valueOf(i));
        final ListView list = (ListView) open().findViewById(R.id.lv_user_operate);
        // The adapter counts one item beyond the rows, hence the minus one. The eleven records,
        // ten recharges plus the account-opening row, fill a first page of ten, and the next page
        // adds the eleventh.
        assertEquals(10, list.getAdapter().getCount() - 1);

        scrollToEnd(list);
        // Waits for the second page to add the last row.
        Backend.await(() -> list.getAdapter().getCount() - 1 == 11);
        scrollToEnd(list);
        List<String> texts = Screen.texts(list);
        // the account-opening row has no income/expense mark of its own
        assertEquals(Arrays.asList("开户", "0.00"), texts.subList(texts.size() - 2, texts.size()));
    }

    private static void scrollToEnd(ListView list) {
        // Selecting the last item is what starts the next-page load; the 100 ms idle lets the
        // scroll and load callbacks run.
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static UserOperateActivity open() {
        // The extra idle after openLoaded lets the list lay out its rows.
        UserOperateActivity operate = Ui.openLoaded(UserOperateActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return operate;
    }
}
