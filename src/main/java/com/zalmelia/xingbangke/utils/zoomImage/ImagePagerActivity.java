/*
 * Pages full screen through the image URLs in extra "zoom_image", starting at "position", with an
 * "n/total" counter. The adapter creates a ZoomImageView for each page on demand and removes it
 * when the pager drops it. Each view passes its touches to a ScaleDragDetector, which turns
 * pinches into onScale calls and one-finger moves into onDrag calls. The view keeps its own Matrix
 * and a scale clamped between 1 and 4. While zoomed or pinching, it stops the pager from
 * intercepting, so a drag pans the image instead of turning the page.
 */
package com.zalmelia.xingbangke.utils.zoomImage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the image URLs in "zoom_image", opened at "position"; pinch zooms and a
 * zoomed image can be dragged.
 */
public class ImagePagerActivity extends Activity {

    private List<String> urls;
    private TextView indexView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_pager);
        urls = (List<String>) getIntent().getSerializableExtra("zoom_image");
        // Without the extra the pager has no pages and the counter reads "1/0".
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        indexView = (TextView) findViewById(R.id.pager_tv_index);
        ViewPager pager = (ViewPager) findViewById(R.id.pager_vp);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its view, so identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ZoomImageView imageView = new ZoomImageView(ImagePagerActivity.this);
                LoadImageView.showImage(ImagePagerActivity.this, urls.get(position), imageView, R.mipmap.ic_product);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // At position 0 the current item does not change, so no page-selected event sets the
        // counter; showIndex sets it directly.
        pager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Position 2 out of 5 images shows "3/5".
        indexView.setText((position + 1) + "/" + urls.size());
    }

    /**
     * Fit-centred image that switches to its own matrix while zoomed (1x to 4x).
     */
    static class ZoomImageView extends ImageView implements OnGestureListener {
        /**
         * Used only in MATRIX mode; the first pinch seeds it from the fit-centre matrix.
         */
        private final Matrix matrix = new Matrix();
        private final GestureDetector2 detector;
        /**
         * Zoom relative to the fit-centre size, kept between 1 and 4.
         */
        private float scale = 1f;

        ZoomImageView(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_CENTER);
            detector = new ScaleDragDetector(context);
            detector.setOnGestureListener(this);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            detector.onTouchEvent(ev);
            // While zoomed the pager must not take the drag as a page swipe.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || detector.isScaling());
            // Consuming every event keeps the whole gesture coming to this view.
            return true;
        }

        @Override
        public void onDrag(float dx, float dy) {
            // At 1x the image stays fit-centred and a drag has no effect here.
            if (scale > 1f) {
                matrix.postTranslate(dx, dy);
                setImageMatrix(matrix);
            }
        }

        @Override
        public void onScale(float scaleFactor, float focusX, float focusY) {
            // If scale is 3.5 and the factor is 1.5, the product 5.25 is clamped to 4.
            float s = Math.max(1f, Math.min(scale * scaleFactor, 4f));
            if (getScaleType() != ScaleType.MATRIX) {
                // Copying the displayed fit-centre matrix makes the first zoom start from where
                // the image is drawn now.
                matrix.set(getImageMatrix());
                setScaleType(ScaleType.MATRIX);
            }
            // Scales by the ratio of new to old scale around the pinch focus; 4/3.5 in the example
            // above, and 1 once a limit is reached.
            matrix.postScale(s / scale, s / scale, focusX, focusY);
            scale = s;
            if (scale == 1f) {
                // Back at 1x the view returns to fit-centre, dropping any pan; the next pinch
                // copies the matrix afresh.
                setScaleType(ScaleType.FIT_CENTER);
            } else {
                setImageMatrix(matrix);
            }
        }

        @Override
        public void onFling(float startX, float startY, float velocityX, float velocityY) {
        }
    }

    /**
     * Pinch through ScaleGestureDetector, one-finger moves as drags.
     */
    static class ScaleDragDetector implements GestureDetector2, ScaleGestureDetector.OnScaleGestureListener {
        private final ScaleGestureDetector scaleDetector;
        private OnGestureListener listener;
        private float lastX;
        private float lastY;

        ScaleDragDetector(Context context) {
            scaleDetector = new ScaleGestureDetector(context, this);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // The scale detector sees every event first, so isInProgress is up to date by the time
            // a MOVE is handled.
            scaleDetector.onTouchEvent(ev);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When a finger lifts, tracking moves to the other finger: if index 0 lifts,
                    // index 1 is kept, otherwise index 0. This keeps the next MOVE from jumping.
                    int keep = ev.getActionIndex() == 0 ? 1 : 0;
                    lastX = ev.getX(keep);
                    lastY = ev.getY(keep);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!scaleDetector.isInProgress() && listener != null) {
                        // The delta is measured at pointer index 0 from the last position; no drag
                        // is sent during a pinch.
                        listener.onDrag(ev.getX() - lastX, ev.getY() - lastY);
                    }
                    // Updated during pinches as well, so a drag that follows a pinch starts
                    // without a jump.
                    lastX = ev.getX();
                    lastY = ev.getY();
                    break;
            }
            return true;
        }

        @Override
        public boolean isScaling() {
            return scaleDetector.isInProgress();
        }

        @Override
        public void setOnGestureListener(OnGestureListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (listener != null) {
                // getScaleFactor is the change since the previous event, which is why
                // ZoomImageView multiplies it into its scale.
                listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true starts the scale gesture so that onScale calls follow.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
}
