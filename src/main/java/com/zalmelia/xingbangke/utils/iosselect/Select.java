/*
 * Builds iOS-style bottom pickers: a date picker, two three-level region pickers and a one-column
 * list popup, each reporting the user's choice as a string through a callback. The region pickers
 * load province, city and district lists from RegionDAO on a background thread, while holding a
 * lock on the class, into static caches that outlive each call. They then post to a Handler that
 * fills the picker and shows it if asked. The picker field and the show flag are static, so each
 * call replaces what the next handler message will fill and show.
 */
package com.zalmelia.xingbangke.utils.iosselect;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetSelect;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.iosselect.adapter.ArrayWheelAdapter;
import com.zalmelia.xingbangke.utils.iosselect.dao.RegionDAO;
import com.zalmelia.xingbangke.utils.iosselect.lib.WheelView;
import com.zalmelia.xingbangke.utils.iosselect.view.OptionsPickerView;
import com.zalmelia.xingbangke.utils.iosselect.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Select {

    /**
     * Cache for selectCity: item1 holds the provinces, item2.get(i) the cities of item1.get(i),
     * and item3.get(i).get(j) the districts of that city, all kept index-aligned so picker
     * positions map straight to entries.
     */
    static ArrayList<RegionInfo> item1;
    static ArrayList<ArrayList<RegionInfo>> item2 = new ArrayList<>();
    static ArrayList<ArrayList<ArrayList<RegionInfo>>> item3 = new ArrayList<>();

    /**
     * Cache for searchCity, aligned the same way but with a "不限" province at index 0 and a blank
     * RegionInfo at index 0 of each city and district list, so any level can be left unchosen.
     */
    static ArrayList<RegionInfo> item4;
    static ArrayList<ArrayList<RegionInfo>> item5 = new ArrayList<>();
    static ArrayList<ArrayList<ArrayList<RegionInfo>>> item6 = new ArrayList<>();


    /**
     * Replaced on each call to selectCity or searchCity; a handler fills whichever instance is
     * current when its message arrives.
     */
    static OptionsPickerView pvOptions;
    static OptionsPickerView pvOptions2;

    /**
     * Set from the caller's argument before loading starts; the handler reads it to decide whether
     * to pop the picker up or only fill it.
     */
    private static boolean show3 = false;
    private static boolean show2 = false;

    /**
     * The message content is ignored: any message fills the searchCity picker from the caches,
     * turns off wrap-around scrolling and selects the first entry of each column. The no-argument
     * Handler binds to the Looper of the thread that first loads this class, and these view calls
     * run there.
     */
    private static Handler handler2 =new Handler(){
        public void handleMessage(android.os.Message msg) {
            pvOptions2.setPicker(item4, item5, item6, true);
            pvOptions2.setCyclic(false, false, false);
            pvOptions2.setSelectOptions(0, 0, 0);
            if (show2) {
                pvOptions2.show();
            }
        }
    };
    /**
     * Same as handler2, but for the selectCity picker and the item1 to item3 caches.
     */
    private static Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            pvOptions.setPicker(item1, item2, item3, true);
            pvOptions.setCyclic(false, false, false);
            pvOptions.setSelectOptions(0, 0, 0);
            if (show3) {
                pvOptions.show();
            }
        };
    };

    /**
     * type picks both the picker mode and the output. 1 reports the age in whole years from the
     * chosen date to now, 2 a yyyy-MM-dd date, and 3 a date with hour and minute; 3 is the only
     * type that uses the ALL mode. Any other value shows the picker but never calls the listener.
     */
    public static void selectTime(Context context, final int type, final GetText listener, String time) {
        TimePickerView pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY, time);
        if (type == 3) {
            pvTime = new TimePickerView(context, TimePickerView.Type.ALL, time);
        }
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                switch (type) {
                    case 1:
                        String time = getYear(date, new Date()) + "";
                        listener.getText(time);
                        break;
                    case 2:
                        String time1 = getTime(date);
                        listener.getText(time1);
                        break;
                    case 3:
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日 HH:mm");
                        String time2 = format.format(date);
                        listener.getText(time2);
                        break;
                }
            }
        });
        pvTime.show();
    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Counts full years between the two dates, taking one year off when date's month and day come
     * before birthday's. With a year difference of 24, equal months and date one day earlier in
     * the month, the result is 23. The 1900-based year offsets cancel out, and a birthday after
     * date yields 0 rather than a negative age.
     */
    public static int getYear(Date birthday, Date date) {
        int year1 = birthday.getYear();
        int year2 = date.getYear();
        int month1 = birthday.getMonth();
        int month2 = date.getMonth();
        int day1 = birthday.getDate();
        int day2 = date.getDate();

        int age = 0;
        if (month2 > month1) {
            age = year2 - year1;
        } else if (month2 == month1) {
            if (day2 >= day1) {
                age = year2 - year1;
            } else {
                age = year2 - year1 - 1;
            }
        } else {
            age = year2 - year1 - 1;
        }
        if (age <= -1) {
            age = 0;
        }
        return age;
    }

    public static void searchCity(Context context,boolean show1,final GetText listener){
        show2 = show1;
        try {
            pvOptions2 = new OptionsPickerView(context);
            new Thread(new Runnable(){
                @Override
                public void run() {
                    // Locking the class makes a second call wait until the first has filled the
                    // caches, so two loads never append to item5 and item6 at once.
                    synchronized (Select.class) {
                    // item5 and item6 start as empty lists and are never null, so only item4
                    // decides whether the caches are loaded; a loaded cache skips every DAO query.
                    if(item4!=null&&item5!=null&&item6!=null){
                        handler2.sendEmptyMessage(291);
                    }else {
                        item4 = (ArrayList<RegionInfo>) RegionDAO.getProvencesOrCity(1);
                        for(RegionInfo regionInfo : item4){
                            // This blank entry at index 0 lets the city column be left empty for
                            // this province.
                            ArrayList<RegionInfo> regionInfos = new ArrayList<>();
                            RegionInfo r = new RegionInfo();
                            regionInfos.add(r);
                            ArrayList<RegionInfo> q = (ArrayList<RegionInfo>) RegionDAO.getProvencesOrCityOnParent(regionInfo.getId());
                            regionInfos.addAll(q);
                            item5.add(regionInfos);
                        }
                        for(ArrayList<RegionInfo> regionInfos : item5){
                            ArrayList<ArrayList<RegionInfo>> list2 = new ArrayList<>();
                            for(RegionInfo regionInfo : regionInfos){
                                // Districts are queried for every city entry, including the blank
                                // one, so item6.get(i).get(j) lines up with item5.get(i).get(j).
                                ArrayList<RegionInfo> q = (ArrayList<RegionInfo>) RegionDAO.getProvencesOrCityOnParent(regionInfo.getId());
                                ArrayList<RegionInfo> regionInfos1 = new ArrayList<>();
                                RegionInfo r = new RegionInfo();
                                regionInfos1.add(r);
                                regionInfos1.addAll(q);
                                list2.add(regionInfos1);
                            }
                            item6.add(list2);
                        }
                        // The "不限" entry is added only after both loops, so they never query its
                        // children. item5 and item6 get matching one-blank lists at index 0, which
                        // keeps all three levels aligned.
                        RegionInfo regionInfo = new RegionInfo();
                        regionInfo.setName("不限");
                        item4.add(0,regionInfo);
                        ArrayList<RegionInfo> regionInfos = new ArrayList<>();
                        RegionInfo r = new RegionInfo();
                        regionInfos.add(r);
                        item5.add(0,regionInfos);
                        ArrayList<ArrayList<RegionInfo>> list2 = new ArrayList<>();
                        RegionInfo r2 = new RegionInfo();
                        ArrayList<RegionInfo> r3 = new ArrayList<>();
                        r3.add(r2);
                        list2.add(r3);
                        item6.add(0,list2);
                        handler2.sendEmptyMessage(1);
                    }
                    }
                }}).start();
            pvOptions2.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // A "不限" label at any level becomes an empty string. The three parts are
                    // always joined with "&", so both separators stay even when parts are empty.
                    String province = item4.get(options1).getPickerViewText();
                    if("不限".equals(province))
                        province = "";
                    String city = item5.get(options1).get(option2).getPickerViewText();
                    if("不限".equals(city))
                        city = "";
                    String area = item6.get(options1).get(option2).get(options3).getPickerViewText();
                    if("不限".equals(area))
                        area = "";
                    String tx = province + "&"+city
                            + "&"+area;
                    listener.getText(tx);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void selectCity(Context context,boolean show1,final GetText listener){
        show3 = show1;
        try {
            pvOptions = new OptionsPickerView(context);
            new Thread(new Runnable(){
                @Override
                public void run() {
                    synchronized (Select.class) {
                    if(item1!=null&&item2!=null&&item3!=null){
                        handler.sendEmptyMessage(291);
                    }else {
                        item1 = (ArrayList<RegionInfo>) RegionDAO.getProvencesOrCity(1);
                        for(RegionInfo regionInfo : item1){
                            // Unlike searchCity, the lists are stored as returned, with no
                            // placeholder entries.
                            ArrayList<RegionInfo> q = (ArrayList<RegionInfo>) RegionDAO.getProvencesOrCityOnParent(regionInfo.getId());
                            item2.add(q);
                        }
                        for(ArrayList<RegionInfo> regionInfos : item2){
                            ArrayList<ArrayList<RegionInfo>> list2 = new ArrayList<>();
                            for(RegionInfo regionInfo : regionInfos){
                                ArrayList<RegionInfo> q = (ArrayList<RegionInfo>) RegionDAO.getProvencesOrCityOnParent(regionInfo.getId());
                                list2.add(q);
                            }
                            item3.add(list2);
                        }
                        handler.sendEmptyMessage(0);
                    }
                    }
                }}).start();
            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    String area = "";
                    // A city can have no districts, so the third index may point past an empty
                    // list. The lookup failure is caught and area stays empty, giving text like
                    // "Province City " with a trailing space.
                    try {
                        area = item3.get(options1).get(option2).get(options3).getPickerViewText();
                    }catch (IndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                    String tx = item1.get(options1).getPickerViewText()
                            + " "+ item2.get(options1).get(option2).getPickerViewText()
                            + " "+area;
                    listener.getText(tx);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List getArea() {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void selectArrayList(final Context context, String title, final ArrayList list, final GetSelect listener){
        final View view = LayoutInflater.from(context).inflate(R.layout.picker_select_layout, null);
        // The last argument makes the popup focusable, so it takes input while it is open.
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        Button confirm = (Button) view.findViewById(R.id.btnSubmit1);
        TextView titleText = (TextView) view.findViewById(R.id.tvTitle);
        titleText.setText(title);
        final WheelView wheelView = (WheelView) view.findViewById(R.id.select_wheelview);
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(list);
        wheelView.setAdapter(arrayWheelAdapter);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(0);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list!=null&&list.size()>0){
                    String name = list.get(wheelView.getCurrentItem()).toString();
                    listener.getData(name,wheelView.getCurrentItem());
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent_100));
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        CommonFunction.setAlpha(context, popupWindow);
        // The popup sits at the bottom edge with no offset.
        popupWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }
}
