/*
 * Custom view that draws a 270-degree ring gauge: a background ring, a filled arc for the current
 * progress, a percentage and unit label at the center and a title below the ring. The constructor
 * reads the styled attributes and then builds the paints. onMeasure sizes a square view and
 * computes the center, radius and y of the arc's ends, which onDraw uses through drawChart.
 * Callers change values with the chainable setters and must call refresh to redraw, since the
 * setters don't invalidate.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zalmelia.xingbangke.R;

/**
 * Field initializers call getContext(), which works because they run after the View super
 * constructor has stored the context.
 */
public class ArcProgressBar extends View {

    /**
     * 画笔
     */
    private Paint backArcPaint, fontArcPaint, chartNamePaint, currentProgressNumberPaint;
    /**
     * 初始位置
     */
    private final int START_ANGLE = 135;
    /**
     * 圆弧的宽度
     */
    private float arcStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
            getContext().getResources().getDisplayMetrics());
    /**
     * 半径占View宽度的比例
     */
    private final float RADIUS_RATIO = 0.45f;
    /**
     * 外层圆半径
     */
    private int circleRadius;
    /**
     * 圆弧所在的矩形
     */
    private RectF rectF;
    /**
     * 圆弧所在矩形的宽度
     */
    private int circleRectWidth;
    /**
     * bottom坐标（Diagram bottom）
     */
    private float yPosBottomAlign;
    /**
     * 圆点X坐标
     */
    private int centerX;
    /**
     * 圆点Y坐标
     */
    private int centerY;

    /**
     * Starting at 135 degrees (clockwise from three o'clock) and sweeping 270 leaves a 90-degree
     * gap centered at the bottom, with the arc ending at 45 degrees.
     */
    private final int INNER_CIRCLE_SWEEP_ANGLE = 270;

    /**
     * chartName字体大小
     */
    private float chartNameTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
            getContext().getResources().getDisplayMetrics());

    /**
     * 单位文字大小
     */
    private float unitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
            getContext().getResources().getDisplayMetrics());
    /**
     * 默认路径背景颜色
     */
    private final int INNER_CIRCLE_BORDER_COLOR = Color.parseColor("#ffcac0");
    /**
     * 路径颜色
     */
    private final int FONT_CIRCLE_BORDER_COLOR = Color.parseColor("#ff6537");
    /**
     * 圆弧背景颜色
     */
    private final int BG_COLOR = 0xffffffff;
    /**
     * 文字颜色
     */
    private final int TEXT_COLOR = Color.parseColor("#ff6537");
    /**
     * 标题文字
     */
    private String chartName = "";

    /**
     * 当前进度
     */
    private float currentProgress = 0;

    /**
     * 进度单位
     */
    private String progressUnitString = "\u5df2\u9886";


    /**
     * 最大进度 默认100
     */
    private float maxProgress = 100;

    /**
     * Width of the unit text in chartNamePaint, measured once in init and used to center that
     * text.
     */
    private float unitTextWidth;

    /**
     * Attributes are read by raw index 0 to 3 and assigned as current progress, title, max
     * progress and unit; non-positive numbers and missing or empty strings keep the field
     * defaults.
     */
    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);
        float nowProgress = typedArray.getFloat(0, 0);
        String chartName = typedArray.getString(1);
        float maxProgress = typedArray.getFloat(2, 0);
        String progressUnit = typedArray.getString(3);
        if (nowProgress > 0) {
            currentProgress = nowProgress;
        }

        if (maxProgress > 0) {
            this.maxProgress = maxProgress;
        }
        if (!TextUtils.isEmpty(chartName)) {
            this.chartName = chartName;
        }

        if (!TextUtils.isEmpty(progressUnit)) {
            this.progressUnitString = progressUnit;
        }


        // The array is recycled once all four values are read. init runs after the unit text is
        // settled because it measures that text.
        typedArray.recycle();
        init();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        backArcPaint = new Paint();
        backArcPaint.setAntiAlias(true);
        backArcPaint.setColor(INNER_CIRCLE_BORDER_COLOR);
        backArcPaint.setStrokeWidth(arcStrokeWidth);
        backArcPaint.setStyle(Paint.Style.STROKE);
        backArcPaint.setStrokeCap(Paint.Cap.ROUND);

        fontArcPaint = new Paint();
        fontArcPaint.setAntiAlias(true);
        fontArcPaint.setColor(FONT_CIRCLE_BORDER_COLOR);
        fontArcPaint.setStrokeWidth(arcStrokeWidth);
        fontArcPaint.setStyle(Paint.Style.STROKE);
        fontArcPaint.setStrokeCap(Paint.Cap.ROUND);


        chartNamePaint = new Paint();
        chartNamePaint.setStyle(Paint.Style.FILL);
        chartNamePaint.setAntiAlias(true);
        chartNamePaint.setColor(TEXT_COLOR);
        chartNamePaint.setTextSize(chartNameTextSize);
        unitTextWidth = chartNamePaint.measureText(progressUnitString);

        currentProgressNumberPaint = new Paint();
        currentProgressNumberPaint.setStyle(Paint.Style.FILL);
        currentProgressNumberPaint.setAntiAlias(true);
        currentProgressNumberPaint.setTextSize(unitTextSize);
        currentProgressNumberPaint.setColor(TEXT_COLOR);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpacSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpacSize = MeasureSpec.getSize(heightMeasureSpec);
        // If either dimension is AT_MOST, both sizes fall back to 150dp instead of the parent's
        // limit.
        if ((widthSpecMode == MeasureSpec.AT_MOST) || (heightSpecMode == MeasureSpec.AT_MOST)) {
            float triangleSide = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75 * 2,
                    getContext().getResources().getDisplayMetrics());
            widthSpacSize = (int) triangleSide;
            heightSpacSize = (int) triangleSide;
        }
        //select smaller value ,becase of circle ,won't become oval.
        setMeasuredDimension(Math.min(widthSpacSize, heightSpacSize), Math.min(widthSpacSize, heightSpacSize));

        // Geometry is derived from the width size. Example: width 300px gives radius
        // (int)(300*0.45)=135 and center (150,150).
        circleRectWidth = widthSpacSize;
        circleRadius = (int) (circleRectWidth * RADIUS_RATIO);

        centerX = circleRectWidth / 2;
        centerY = circleRectWidth / 2;


        float anchorDegree = (float) (Math.PI / 4);
        // Both arc ends sit 45 degrees below the horizontal, so their y is centerY + r*sin(45°);
        // with r=135 and centerY=150 that is about 245.5. The title is placed under this line.
        yPosBottomAlign = (float) (circleRadius * Math.sin(anchorDegree) + centerY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawChart(canvas, currentProgress);
    }

    private void drawChart(Canvas canvas, float progress) {

        // The arc rectangle is built on the first draw from the center and radius set in
        // onMeasure, so measuring must come before drawing.
        if (rectF == null) {
            rectF = new RectF(centerX - circleRadius, centerY - circleRadius,
                    centerX + circleRadius, centerY + circleRadius);
        }

        //绘制背景圆环
        canvas.drawArc(rectF, START_ANGLE, INNER_CIRCLE_SWEEP_ANGLE, false, backArcPaint);

        //绘制进度圆环
        if (maxProgress > 0) {
            // The sweep scales with progress: 30 of 100 gives 270*0.3 = 81 degrees, drawn from the
            // same start as the background ring.
            canvas.drawArc(rectF, START_ANGLE, INNER_CIRCLE_SWEEP_ANGLE * (progress / maxProgress), false, fontArcPaint);
        }


        //draw title
        float chartNameWidth = chartNamePaint.measureText(chartName);


        Paint.FontMetrics fontMetrics = chartNamePaint.getFontMetrics();
        // Line height of the title paint. The title baseline sits 1.5 of these under the arc ends,
        // and a quarter of it shifts both center labels down.
        float ascDistance = fontMetrics.descent - fontMetrics.ascent;
        canvas.drawText(chartName, centerX - chartNameWidth / 2, (float) (yPosBottomAlign + ascDistance * 1.5), chartNamePaint);

        //draw number
        String nowHour = currentProgress * 100 / maxProgress + "";
        // The percentage comes from the float's string form, cut or padded to four characters:
        // 12.5 stays "12.5", 5 gives "5.0" then "5.00", and 200/3 ("66.666664") becomes "66.6".
        if (nowHour.length() >= 4) {
            nowHour = nowHour.substring(0, 4);
        } else if (nowHour.length() == 3) {
            nowHour += "0";
        }

        float nowHourNumberWidth = currentProgressNumberPaint.measureText(nowHour + "%");
        float ascDistance2 = currentProgressNumberPaint.getFontMetrics().bottom - currentProgressNumberPaint.getFontMetrics().top;
        // The percentage baseline sits half a number-line height below centerY + ascDistance/4,
        // and the unit text drawn next sits the same distance above it, so the two stack around
        // the center.
        canvas.drawText(nowHour + "%", centerX - nowHourNumberWidth / 2, centerY + ascDistance / 4 + ascDistance2 / 2, currentProgressNumberPaint);

        canvas.drawText(progressUnitString, centerX - unitTextWidth / 2, centerY + ascDistance / 4 - ascDistance2 / 2, chartNamePaint);

    }


    /**
     * Set the current progress
     */
    public ArcProgressBar setCurrentProgress(float hour) {

        //限制在0到最大进度之间
        if (hour < 0) {
            this.currentProgress = 0;
        } else if (hour > maxProgress) {
            // Clamped against the max in effect now, so set the max first: with max 100, 150
            // becomes 100 and stays 100 after a later setMaxProgress(200).
            this.currentProgress = maxProgress;
        } else {
            this.currentProgress = hour;
        }
        // Returns this for chaining; nothing is redrawn until refresh() is called.
        return this;
    }

    /**
     * Set the chart name
     */
    public ArcProgressBar setProgressUnit(String chartName) {
        // Replaces the title drawn under the ring, not the unit label; null or empty input keeps
        // the previous title.
        if (!TextUtils.isEmpty(chartName)) {
            this.chartName = chartName;
        }
        return this;
    }

    /**
     * Set the maximum progress
     */
    public ArcProgressBar setMaxProgress(float maxHour) {
        //最大值不能小于当前进度，非正数忽略
        if (maxHour <= 0) {
        } else if (maxHour < currentProgress) {
            // A max below the current progress is raised to it: with current 80 and maxHour 50,
            // the max becomes 80 and the ring draws full.
            this.maxProgress = currentProgress;
        } else {
            this.maxProgress = maxHour;
        }
        return this;
    }


    /**
     * Refresh
     */
    public void refresh() {
        // Only invalidates; the next onDraw reads the current fields.
        invalidate();
    }


}
