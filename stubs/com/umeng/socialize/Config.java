// Stand-in for the Umeng share SDK's Config: the share service can't be had here; only the shared dialog field the app uses.
package com.umeng.socialize;

import android.app.Dialog;

public class Config {
    public static Dialog dialog;
}
