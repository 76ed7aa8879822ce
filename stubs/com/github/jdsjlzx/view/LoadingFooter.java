// Stand-in for LRecyclerView's LoadingFooter: the load-more footer showing its State as text.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingFooter extends LinearLayout {
    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private final TextView text;
    private State state = State.Normal;

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, pad, 0, pad);
        addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setState(State.Normal, false);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        setState(state, true);
    }

    public void setState(State state, boolean showView) {
        this.state = state;
        switch (state) {
            // Loading shows text alone in this stub, with none of the progress spinner the
            // library's footer shows.
            case Loading:
                text.setText("正在加载...");
                break;
            case TheEnd:
                text.setText("已经到底了");
                break;
            case NetWorkError:
                text.setText("网络不给力，点击重试");
                break;
            default:
                text.setText("");
                break;
        }
        text.setVisibility(showView && state != State.Normal ? View.VISIBLE : View.GONE);
    }
}
