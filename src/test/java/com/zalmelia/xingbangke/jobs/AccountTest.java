package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: log in with phone and password; a bad phone and a wrong password get their messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    @Test
    public void loginFillsTheCenterTab() throws Exception {
        MainActivity main = ShopApp.startApp();
        LoginActivity login = ShopApp.login(main, "13800138000", "123456");
        assertTrue(login.isFinishing());
        assertEquals("小星", ((TextView) main.findViewById(R.id.center_tv_nick)).getText().toString());
    }

    @Test
    public void badPhoneAndWrongPasswordAreRefused() throws Exception {
        MainActivity main = ShopApp.startApp();
        LoginActivity login = ShopApp.login(main, "1380013800", "123456");
        assertEquals("请输入正确的手机号", ShopApp.lastToast());
        login = ShopApp.login(main, "13800138000", "654321");
        assertEquals("手机号或密码不正确", ShopApp.lastToast());
        assertFalse(login.isFinishing());
    }
}
