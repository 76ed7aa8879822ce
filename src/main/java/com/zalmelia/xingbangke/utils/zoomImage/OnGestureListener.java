/*
 * Callbacks a gesture detector fires for drags, pinch scales around a focus point, and flings with
 * start point and velocity.
 */
package com.zalmelia.xingbangke.utils.zoomImage;

public interface OnGestureListener {
	void onDrag(float dx, float dy);

	void onScale(float scaleFactor, float focusX, float focusY);

	void onFling(float startX, float startY, float velocityX, float velocityY);
}
