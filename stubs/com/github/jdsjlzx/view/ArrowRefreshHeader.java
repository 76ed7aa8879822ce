// Stand-in for LRecyclerView's ArrowRefreshHeader: a pull-to-refresh header whose visible height follows the pull.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ArrowRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private final TextView statusText;
    private final int refreshHeight;
    private int state = -1;
    private int progressStyle;

    public ArrowRefreshHeader(Context context) {
        this(context, null);
    }

    public ArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        addView(statusText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    /**
     * The style is only stored and changes nothing here, unlike the library's header, where it
     * picks the progress animation.
     */
    public void setProgressStyle(int style) {
        progressStyle = style;
    }

    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        this.state = state;
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                statusText.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                statusText.setText("正在刷新...");
                break;
            case STATE_DONE:
                statusText.setText("刷新完成");
                break;
            default:
                statusText.setText("下拉刷新");
                break;
        }
    }

    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        return statusText.getLayoutParams().height;
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = statusText.getLayoutParams();
        lp.height = Math.max(0, height);
        statusText.setLayoutParams(lp);
    }

    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(getVisibleHeight() + (int) delta);
            if (state <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > refreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** Ends a pull; true when it starts a refresh. */
    public boolean releaseAction() {
        boolean start = false;
        if (state == STATE_RELEASE_TO_REFRESH && getVisibleHeight() > refreshHeight) {
            setState(STATE_REFRESHING);
            start = true;
        }
        if (state == STATE_REFRESHING) {
            setVisibleHeight(refreshHeight);
        } else {
            setVisibleHeight(0);
            setState(STATE_NORMAL);
        }
        return start;
    }

    public void startRefresh() {
        setState(STATE_REFRESHING);
        setVisibleHeight(refreshHeight);
    }

    /**
     * The height drops to zero at once, so the done text is never seen; the library's header shows
     * it briefly and then animates closed.
     */
    public void refreshComplete() {
        setState(STATE_DONE);
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }
}
