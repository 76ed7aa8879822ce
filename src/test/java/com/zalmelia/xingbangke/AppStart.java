package com.zalmelia.xingbangke;

import com.zalmelia.xingbangke.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): Robolectric does Android's part, creating the manifest's application and
 * the launcher activity, with the shop server's stand-in running; prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity main = ShopApp.startApp();
        System.out.println("shop server stand-in at " + ShopApp.server.url());
        System.out.println("---- home screen ----");
        for (String text : ShopApp.texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
