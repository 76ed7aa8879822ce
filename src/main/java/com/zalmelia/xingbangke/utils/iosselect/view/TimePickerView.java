/*
 * Builds a bottom dialog with wheels for year, month and day, plus hour and minute for Type.ALL,
 * and returns the chosen moment as a Date. Each wheel lists plain numbers with a unit label, and
 * each row index maps to its value by a fixed shift. Year is 1900 + index, day is index + 1, the
 * month index is the Calendar month, and hour and minute equal their index. The day wheel is
 * rebuilt each time the year or month wheel settles, so it then holds that month's real number of
 * days.
 */
package com.zalmelia.xingbangke.utils.iosselect.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.iosselect.adapter.ArrayWheelAdapter;
import com.zalmelia.xingbangke.utils.iosselect.lib.WheelView;
import com.zalmelia.xingbangke.utils.iosselect.listener.OnItemSelectedListener;
import com.zalmelia.xingbangke.utils.iosselect.utils.PickerViewAnimateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 底部弹出的日期（ALL 时含时分）选择器，初始值取自传入的时间文字。
 */
public class TimePickerView {
    /**
     * The year wheel covers 1900 to 2100, which is 201 rows.
     */
    private static final int START_YEAR = 1900, END_YEAR = 2100;

    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private Dialog dialog;
    private View contentView;
    private WheelView wvYear, wvMonth, wvDay, wvHour, wvMinute;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type, String time) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pickerview_time, null);
        wvYear = (WheelView) contentView.findViewById(R.id.pickerview_year);
        wvMonth = (WheelView) contentView.findViewById(R.id.pickerview_month);
        wvDay = (WheelView) contentView.findViewById(R.id.pickerview_day);
        wvHour = (WheelView) contentView.findViewById(R.id.pickerview_hour);
        wvMinute = (WheelView) contentView.findViewById(R.id.pickerview_min);
        int hourVisibility = type == Type.ALL ? View.VISIBLE : View.GONE;
        wvHour.setVisibility(hourVisibility);
        // For YEAR_MONTH_DAY the hour and minute wheels are only hidden. They still hold the
        // parsed hour and minute, and both go into the returned Date.
        wvMinute.setVisibility(hourVisibility);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(time));
        setup(wvYear, START_YEAR, END_YEAR, "年", calendar.get(Calendar.YEAR) - START_YEAR);
        // Calendar months run from 0 to 11, which matches the row index of the values 1 to 12.
        setup(wvMonth, 1, 12, "月", calendar.get(Calendar.MONTH));
        // A 31-day placeholder that updateDays replaces right away; updateDays reads the year and
        // month wheels, so it must come after both are set.
        setup(wvDay, 1, 31, "日", 0);
        updateDays(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        setup(wvHour, 0, 23, "时", calendar.get(Calendar.HOUR_OF_DAY));
        setup(wvMinute, 0, 59, "分", calendar.get(Calendar.MINUTE));
        OnItemSelectedListener dayFollower = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The day row is kept through the rebuild, and updateDays caps it at the month's
                // last day.
                updateDays(wvDay.getCurrentItem());
            }
        };
        wvYear.setOnItemSelectedListener(dayFollower);
        wvMonth.setOnItemSelectedListener(dayFollower);

        contentView.findViewById(R.id.pickerview_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.pickerview_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelectListener != null) {
                    Calendar c = Calendar.getInstance();
                    // clear drops the current time, so unset fields such as milliseconds are 0 and
                    // the Date carries only the chosen fields.
                    c.clear();
                    c.set(START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1,
                            wvHour.getCurrentItem(), wvMinute.getCurrentItem(), 0);
                    timeSelectListener.onTimeSelect(c.getTime());
                }
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 空或无法识别的文字取当前时间。
     */
    private static Date parse(String time) {
        // The patterns are tried in order and the first that parses wins. parse may stop before
        // the end of the text, so trailing characters after a match are ignored.
        String[] patterns = {"yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy年M月d日 HH:mm"};
        if (time != null) {
            for (String pattern : patterns) {
                try {
                    // Parsing uses the default locale and time zone.
                    return new SimpleDateFormat(pattern).parse(time);
                } catch (ParseException ignored) {
                }
            }
        }
        return new Date();
    }

    private static void setup(WheelView wheel, int from, int to, String label, int current) {
        wheel.setAdapter(new ArrayWheelAdapter<>(range(from, to)));
        wheel.setLabel(label);
        wheel.setCurrentItem(current);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void updateDays(int current) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        // getActualMaximum counts the month's days, for example 29 for February 2024 and 28 for
        // February 2023.
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setAdapter(new ArrayWheelAdapter<>(range(1, max)));
        // For example, day 31 (row 30) moved to a 28-day month becomes min(30, 27) = row 27, which
        // is the 28th.
        wvDay.setCurrentItem(Math.min(current, max - 1));
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
        wvHour.setCyclic(cyclic);
        wvMinute.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    public void show() {
        dialog.show();
        contentView.startAnimation(AnimationUtils.loadAnimation(contentView.getContext(),
                PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true)));
    }
}
