/*
 * Counts down on a button or text view. Each constructor disables the view and starts a thread
 * that decrements totalTime once a second and posts the seconds left as the message code. The
 * handler shows the seconds and dims the view; at zero it restores the label and enables the view.
 * setTime changes the remaining time while the thread runs.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * 倒计时
 */
@SuppressLint("HandlerLeak")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MyHandler implements Runnable {
    Context context;
    View btn;
    /**
     * Shared with the counting thread; the TextView constructor keeps this default of 60.
     */
    volatile int totalTime = 60;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // msg.what holds the seconds left, and any value of 0 or below counts as finished. context
        // must be an Activity.
        public void handleMessage(Message msg) {  //处理消息
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                        int time = msg.what;
                        if (time <= 0) {
                            if (btn instanceof Button) {
                                ((Button) btn).setText("获取验证码");
                            } else {
                                ((TextView) btn).setText("获取验证码");
                            }
                            btn.setEnabled(true);
                            btn.setAlpha(1.0f);
                        } else {
                            btn.setAlpha(0.49f);
                            if (btn instanceof Button) {
                                ((Button) btn).setText(time + "S");
                            } else {
                                ((TextView) btn).setText(time + "S ");
                            }
                        }
                }
            });
        }
    };

    public MyHandler(Context context, Button btn, int totalTime) {
        this.context = context;
        this.btn = btn;
        btn.setEnabled(false);
        this.totalTime = totalTime;
        new Thread(this).start();
    }

    public MyHandler(Context context, TextView btn) {
        this.context = context;
        this.btn = btn;
        btn.setEnabled(false);
        new Thread(this).start();
    }

    @Override
    public void run() {
        while (totalTime > 0) {
            try {
                Thread.sleep(1000);
                int left;
                // Locked together with setTime so a decrement and a reset cannot interleave.
                // Example: starting at 60, the thread posts 59 after one second and 0 after sixty,
                // then the loop ends.
                synchronized (this) {
                    left = --totalTime;
                }
                mHandler.sendEmptyMessage(left); //消息
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Example: setTime(0) during a sleep makes the next tick post -1, which the handler treats as
     * finished, and the loop then stops.
     */
    public synchronized void setTime(int time) {
        this.totalTime = time;
    }
}
