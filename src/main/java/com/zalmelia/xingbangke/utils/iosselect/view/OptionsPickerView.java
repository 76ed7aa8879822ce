/*
 * Shows one to three WheelViews in a bottom dialog and reports the chosen row indices. setPicker
 * stores the nested lists and binds the wheels through bindWheels. With linkage on, settling the
 * first or second wheel rebuilds the lists of the wheels after it and resets them to row 0. The
 * submit button passes all three current indices to the listener; a column with no data reports 0.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的一到三列联动选择器（如省市区）。
 */
public class OptionsPickerView<T> {
    private Dialog dialog;
    private View contentView;
    private WheelView wheel1, wheel2, wheel3;
    private ArrayList<T> items1;
    /**
     * items2 is indexed by the first column's row, and items3 by the first column's row and then
     * the second column's row.
     */
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private boolean linkage;
    private OnOptionsSelectListener optionsSelectListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pickerview_options, null);
        wheel1 = (WheelView) contentView.findViewById(R.id.pickerview_options1);
        wheel2 = (WheelView) contentView.findViewById(R.id.pickerview_options2);
        wheel3 = (WheelView) contentView.findViewById(R.id.pickerview_options3);
        contentView.findViewById(R.id.pickerview_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.pickerview_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionsSelectListener != null) {
                    optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem());
                }
                dialog.dismiss();
            }
        });
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The first wheel keeps its row while the other two go back to row 0.
                // setCurrentItem calls no listener, so rebinding does not loop.
                if (linkage) bindWheels(index, 0, 0);
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) bindWheels(wheel1.getCurrentItem(), index, 0);
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // A transparent background, bottom gravity and full width make the content sit as a sheet
        // along the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * linkage 为 true 时第二列显示 list2[第一列]，第三列显示 list3[第一列][第二列]；否则各列固定显示第一组。
     */
    public void setPicker(ArrayList<T> list1, ArrayList<ArrayList<T>> list2,
                          ArrayList<ArrayList<ArrayList<T>>> list3, boolean linkage) {
        this.items1 = list1;
        this.items2 = list2;
        this.items3 = list3;
        this.linkage = linkage;
        wheel1.setAdapter(new ArrayWheelAdapter<>(list1));
        // A null list only hides its wheel; bindWheels then gives that wheel an empty adapter.
        wheel2.setVisibility(list2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(list3 == null ? View.GONE : View.VISIBLE);
        bindWheels(0, 0, 0);
    }

    private void bindWheels(int option1, int option2, int option3) {
        // Without linkage the second and third columns always show the first group; picking row 2
        // in the first column still shows list2[0].
        int i = linkage ? option1 : 0;
        int j = linkage ? option2 : 0;
        wheel1.setCurrentItem(option1);
        wheel2.setAdapter(new ArrayWheelAdapter<>(at(items2, i)));
        wheel2.setCurrentItem(option2);
        wheel3.setAdapter(new ArrayWheelAdapter<>(at(at(items3, i), j)));
        wheel3.setCurrentItem(option3);
    }

    private static <E> E at(List<E> list, int index) {
        // A null list or an out-of-range index falls back to null, which ArrayWheelAdapter treats
        // as an empty wheel, so a missing level does not throw.
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setCyclic(cyclic1);
        wheel2.setCyclic(cyclic2);
        wheel3.setCyclic(cyclic3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // Calling this before setPicker has no lasting effect, because setPicker rebinds every
        // wheel at row 0.
        bindWheels(option1, option2, option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }

    public void show() {
        dialog.show();
        // Starts the slide-in animation that PickerViewAnimateUtil gives for bottom gravity, after
        // the dialog is shown.
        contentView.startAnimation(AnimationUtils.loadAnimation(contentView.getContext(),
                PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true)));
    }
}
