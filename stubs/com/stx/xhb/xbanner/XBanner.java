// Stand-in for XBanner: a banner of images in a ViewPager with indicator points and auto-play; the caller's XBannerAdapter loads each image.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, View view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private final LinearLayout pointContainer;
    private ViewPager viewPager;
    private XBannerAdapter adapter;
    private int autoPlayTime = 5000;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null && data.size() > 1) {
                // After the last page this jumps back to page 0, so the pager scrolls back across
                // every page, whereas the library's XBanner keeps paging forward in an endless
                // loop.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
                postDelayed(this, autoPlayTime);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointContainer = new LinearLayout(context);
        pointContainer.setGravity(Gravity.CENTER);
        int pad = dp(8);
        pointContainer.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(pointContainer, lp);
    }

    /** Shows the models as pages (a new ViewPager at child index 0); tips are not shown. */
    public void setData(List<?> models, List<String> tips) {
        data.clear();
        data.addAll(models);
        if (viewPager != null && viewPager.getParent() == this) {
            removeView(viewPager);
        }
        viewPager = new ViewPager(getContext());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (adapter != null) {
                    adapter.loadBanner(XBanner.this, image, position);
                }
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
        addView(viewPager, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pointContainer.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(dp(6), dp(6));
            plp.setMargins(dp(3), 0, dp(3), 0);
            pointContainer.addView(point, plp);
        }
        selectPoint(0);
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
        if (viewPager != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public int getRealCount() {
        return data.size();
    }

    public void setPointsIsVisible(boolean visible) {
        pointContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setmAutoPalyTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
    }

    /**
     * Auto-play is not paused while the banner is touched, unlike the library's XBanner, which
     * stops it on touch down and starts it again on release.
     */
    public void startAutoPlay() {
        removeCallbacks(autoPlayTask);
        postDelayed(autoPlayTask, autoPlayTime);
    }

    private void selectPoint(int position) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            pointContainer.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
