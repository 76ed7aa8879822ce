/*
 * Shows a failure result screen whose header and title depend on an integer type passed in the
 * launching intent: 2 labels it as a withdrawal failure, 3 as a failed bank-card add. The header
 * back icon, the retry text and the system back key all go through close(), which finishes the
 * activity only for those two types.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

import org.json.JSONObject;

/**
 * ClassName: FailActivity
 * <p/>
 * Description: 失败页面
 */
public class FailActivity extends NoImmersionBaseActivity
{

    @Bind(R.id.fail_tv_title)
    RegularTextView failTvTitle;
    @Bind(R.id.fail_tv_again)
    MyRegularTextView failTvAgain;
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;

    /**
     * Set once in initViews from the "extras_value" extra and read again by close() on every exit
     * attempt.
     */
    private int failType;

    @Override
    public int setView()
    {
        return R.layout.activity_fail;
    }

    @Override
    public void initViews()
    {
        // The extra must be a boxed Integer; for values other than 2 and 3 the header and title
        // keep the texts the layout gives them.
        failType = (int) getIntent().getSerializableExtra("extras_value");
        switch (failType)
        {
            case 2:
                headerTvCenter.setText("提现");
                failTvTitle.setText("提现失败");
                break;
            case 3:
                headerTvCenter.setText("添加银行卡");
                failTvTitle.setText("添加失败");
                break;
        }
    }

    @Override
    public void initDatas()
    {

    }

    @Override
    public boolean isNull()
    {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status)
    {

    }

    @Override
    public void fail(String type, String code, JSONObject obj)
    {

    }

    @OnClick({R.id.header_iv_left, R.id.fail_tv_again})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.header_iv_left:
                close();
                break;
            case R.id.fail_tv_again:
                close();
                break;
        }
    }

    /**
     * Does not call super, so the back key never finishes the activity directly; it follows
     * close() and therefore depends on failType.
     */
    @Override
    public void onBackPressed()
    {
        close();
    }

    private void close()
    {
        switch (failType)
        {
            case 2:
                finish();
                break;
            case 3:
                finish();
                break;
        }
    }
}
