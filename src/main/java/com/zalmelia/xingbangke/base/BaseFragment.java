/*
 * Base fragment that inflates its layout once and keeps it, binds views, then runs initViews and
 * initDatas each time the view is created. Network results arrive through processingData and
 * netWork. These close the loading dialog and pass the data on to success or fail only while a
 * host activity is held. Receivers registered here are tracked and unregistered in onDestroyView,
 * which also closes the dialog before dropping the activity reference.
 */
package com.zalmelia.xingbangke.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment implements NetWorkError, NetWorkDataProcessingCallBack {
    /**
     * Kept across view re-creation, so a later onCreateView reuses the same view tree instead of
     * inflating again.
     */
    protected View rootView;
    private Dialog dialog;

    protected boolean isVisible;
    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy; while it is null, results
     * and dialogs are ignored.
     */
    private Activity activity;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = LayoutInflater.from(getActivity()).inflate(setView(), container, false);
        }
        activity = getActivity();

        // Binding runs on every onCreateView, and so do initViews and then initDatas. Both
        // therefore see bound views and may run more than once for one fragment.
        ButterKnife.bind(this, rootView);
        initViews();
        initDatas();
        return rootView;
    }

    /**
     * 得到可见或者不可见的值
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists. In that case isVisible is left unchanged.
        // Otherwise it follows the current hint.
        if (rootView == null) {
            return;
        }
        isVisible = getUserVisibleHint();

    }

    //请求网络
    protected abstract void initDatas();

    protected void getData() {
    }

    //给控件赋值
    protected abstract void initViews();

    @Override
    public void processingData(JSONObject obj, String url, boolean ifArray) {
        // The dialog is closed before the null check, but dismissDialog itself does nothing once
        // activity is null.
        dismissDialog();
        if (activity != null) {
            success(obj, url, ifArray);
        }

    }

    @Override
    public void netWork(String url, String errorCode, JSONObject body) {
        dismissDialog();
        if (activity != null) {
            fail(url, errorCode, body);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        activity = null;
    }

    //处理成功数据
    public abstract void success(JSONObject obj, String url, boolean ifArray);

    //处理错误数据
    public abstract void fail(String url, String errorCode, JSONObject body);
    /**
     * 设置布局
     *
     * @return
     */
    protected abstract int setView();

    public void showDialog(String content) {
        if (activity != null) {
            dialog = DialogUtils.showDialog(activity, content);
        }

    }

    public void dismissDialog() {
        // Needs activity to be non-null, which is why onDestroyView calls this before clearing
        // activity.
        if (dialog != null && dialog.isShowing() && activity != null) {

            dialog.dismiss();
        }
    }

    /**
     * Registers the receiver on the activity for as long as this fragment's view lives:
     * onDestroyView unregisters it, and the next onCreateView registers a new one.
     */
    protected void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        getActivity().registerReceiver(receiver, filter);
        // Remembered so onDestroyView can unregister it. The fragment must be attached, because
        // getActivity() is dereferenced directly.
        receivers.add(receiver);
    }

    @Override
    public void onDestroyView() {
        // Unregisters every tracked receiver through the activity, then clears the list so none is
        // unregistered twice; Android rejects a second unregister with IllegalArgumentException.
        for (BroadcastReceiver receiver : receivers) {
            getActivity().unregisterReceiver(receiver);
        }
        receivers.clear();
        dismissDialog();
        activity = null;
        super.onDestroyView();
    }
}
