/*
 * Hosts draggable tag views on a frame and turns raw touches into tag gestures. A press records
 * the point, picks the topmost HPTagView under it and arms a 500 ms long-press task. Movement of 5
 * px or more cancels that task and drags the picked tag within the layout. A release within 20 px
 * of the press either asks the listener to add a tag or flips the picked tag's direction. New tags
 * are measured and placed by addTagViewManual, which, with edge detection on, turns a tag left or
 * shifts it up when it would overflow the right or bottom edge.
 */
package com.jalvira.housemodule.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvira.housemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签布局
 */
public class HPTagLayout extends FrameLayout {

    /**
     * Point of the last ACTION_DOWN, passed to the long-press callback and used by addTagView as
     * the position for a new tag.
     */
    private float touchDownX;
    private float touchDownY;

    /**
     * Set by the long-press task; while true, moves do not drag and a release does not count as a
     * tap. Cleared on ACTION_UP and ACTION_CANCEL.
     */
    private boolean isLongPressed = false;
    private boolean hasEvent = true;//默认有长按和点击事件
    /**
     * Tags added through addTagViewManual, kept alongside the child list; removeTagView drops a
     * tag from both.
     */
    private List<HPTagView> tagViews = new ArrayList<>();
    private OnTagEventListener tagEventListener;
    private HPTagView selectedTagView;//被拖动的标签
    /**
     * Finger position at the previous drag step; moveSelectedTag moves the tag by the difference
     * from this point and then stores the new position.
     */
    private float lastTouchX, lastTouchY;
    private boolean isDragging = false;//判断是否拖动了标签，true为拖动了，false为没有拖动
    private boolean hasEdgeDetection = true;//添加标签时边缘监测

    /**
     * Runs 500 ms after a press lands on a tag unless a move or release removes it first. It
     * throws if no tag is picked or no listener is set, so a listener must be set before a tag can
     * be long-pressed.
     */
    public Runnable mLongClickRunnable = new Runnable() {
        @Override
        public void run() {
            if (selectedTagView == null) {
                throw new IllegalArgumentException("没有添加Tag，不能进入该方法！！");
            }
            if (null == tagEventListener) {
                throw new IllegalArgumentException("没有添加mOnTagEventListener，需要设置OnTagEventListener！！");
            }
            isLongPressed = true;
            isDragging = false;
            tagEventListener.onLongClickTagEvent(selectedTagView, touchDownX, touchDownY);
        }
    };

    public HPTagLayout(@NonNull Context context) {
        this(context, null);
    }

    public HPTagLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HPTagLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HPTagLayout);
        // Both attributes default to true when the XML does not set them.
        hasEvent = a.getBoolean(R.styleable.HPTagLayout_hpTagHasEvent, true);
        hasEdgeDetection = a.getBoolean(R.styleable.HPTagLayout_hpTagHasEdgeDetection, true);
        a.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch pass to views below, so no tag gestures happen.
        if (!hasEvent) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                touchDownX = event.getX();
                touchDownY = event.getY();
                lastTouchX = touchDownX;
                lastTouchY = touchDownY;
                int childCount = getChildCount();
                // Scans from the last child down so the tag drawn on top wins. A press on empty
                // space picks no tag, which a release then treats as a request to add one.
                for (int i = childCount; i > 0; --i) {
                    View child = getChildAt(i - 1);
                    //判断触摸点在View内的点击事件
                    if (child instanceof HPTagView
                            && child.getX() <= touchDownX && child.getY() <= touchDownY
                            && child.getX() + child.getMeasuredWidth() >= touchDownX && child.getY() + child.getMeasuredHeight() >= touchDownY) {
                        selectedTagView = (HPTagView) child;
                        // Arms the long press. The press is consumed below whether or not a tag
                        // was hit, so the rest of the gesture keeps coming here.
                        postDelayed(mLongClickRunnable, 500);
                        break;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A shift of 5 px or more on either axis cancels any pending long press and, if a
                // tag is picked and was not long-pressed, drags it.
                if (Math.abs(event.getX() - touchDownX) >= 5 || Math.abs(event.getY() - touchDownY) >= 5) {
                    getHandler().removeCallbacks(mLongClickRunnable);
                    if (selectedTagView != null) {
                        if (!isLongPressed) {
                            isDragging = true;
                            moveSelectedTag(event.getX(), event.getY());
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                getHandler().removeCallbacks(mLongClickRunnable);

                float x = event.getX();
                float y = event.getY();
                //判断手指移动在一定距离且未长按才认为触发点击事件
                if ((Math.abs(touchDownX - x) <= 20 && Math.abs(touchDownY - y) <= 20) && !isLongPressed) {
                    // With no tag under the press, a tap asks the listener to add one; addTagView
                    // then places it at touchDownX/Y.
                    if (selectedTagView == null) {
                        if (tagEventListener != null) {
                            tagEventListener.onAddTagViewEvent();
                        }
                    } else {
                        // Only a tap that never passed the drag threshold flips the tag; a drag
                        // that ends back within 20 px of the press does not.
                        if (!isDragging) {
                            //改变标签指引方向
                            selectedTagView.changeDirection();
                        }
                    }
                }
                // Clears the outside flag so the next drag of this tag is not blocked.
                if (selectedTagView != null) {
                    selectedTagView.setIsOutSide(false);
                    selectedTagView = null;
                }
                isLongPressed = false;
                isDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel leaves isDragging as it is; the next ACTION_DOWN resets it.
                isLongPressed = false;
                if (selectedTagView != null) {
                    selectedTagView.setIsOutSide(false);
                    selectedTagView = null;
                    getHandler().removeCallbacks(mLongClickRunnable);
                }
                return true;
            default:
                break;
        }

        return false;
    }

    /**
     * Moves the picked tag by the finger's step since the last call, clamped to the layout, and
     * stores the new position ratio on the tag.
     */
    private void moveSelectedTag(float x, float y) {
        //如果手指移动到外面，则拖动无效
        if (selectedTagView.isIsOutSide()) return;

        //手指移动到外面时，拖动无效
        if (x > getMeasuredWidth() || x < 0 || y > getMeasuredHeight() || y < 0) {
            selectedTagView.setIsOutSide(true);
            return;
        }

        // A tag at the left edge only moves right, and one sticking out past the right edge only
        // moves left.
        if (selectedTagView.getX() == 0) {
            if (x - lastTouchX > 0)
                selectedTagView.setX(x - lastTouchX);

        } else if (selectedTagView.getX() + selectedTagView.getMeasuredWidth() > getMeasuredWidth()) {
            if (x - lastTouchX < 0)
                selectedTagView.setX(selectedTagView.getX() + x - lastTouchX);
        } else {
            // Example: layout 1000 wide, tag 200 wide at x 700, finger steps +150: finalX is 850,
            // and 850 + 200 > 1000 clamps it to 800.
            float finalX = x - lastTouchX + selectedTagView.getX();
            if (finalX < 0) finalX = 0;
            if (selectedTagView.getMeasuredWidth() + finalX > getMeasuredWidth())
                finalX = getMeasuredWidth() - selectedTagView.getMeasuredWidth();
            selectedTagView.setX(finalX < 0 ? 0 : finalX);
        }

        // Stored only after the X step, so the next call measures its step from here.
        lastTouchX = x;
        if (selectedTagView.getY() == 0) {
            if (y - lastTouchY > 0)
                selectedTagView.setY(y - lastTouchY);
        } else if (selectedTagView.getY() + selectedTagView.getMeasuredHeight() > getMeasuredHeight()) {
            if (y - lastTouchY < 0)
                selectedTagView.setY(y - lastTouchY + selectedTagView.getY());
        } else {
            // Same clamping as on X, so the tag stays between the top and bottom edges.
            float finalY = y - lastTouchY + selectedTagView.getY();
            if (finalY <= 0)
                finalY = 0;
            if (selectedTagView.getMeasuredHeight() + finalY >= getMeasuredHeight())
                finalY = getMeasuredHeight() - selectedTagView.getMeasuredHeight();
            selectedTagView.setY(finalY);
        }
        lastTouchY = y;

        //更新标签位置比例
        selectedTagView.updatePosition(x / getMeasuredWidth(), y / getMeasuredHeight());
        // Requests a new layout pass after the tag's position and ratio change; the ratios are
        // finger position over layout size, e.g. 250 of 1000 gives 0.25.
        requestLayout();
    }

    /**
     * 添加标签（动态）
     *
     * @param content 默认显示内容
     */
    public void addTagView(String content) {
        // Uses the point of the last press, so it suits a call from onAddTagViewEvent. RIGHT
        // applies only when edge detection is off.
        addTagViewManual(content, touchDownX, touchDownY, HPTagView.Direction.RIGHT);
    }

    /**
     * 添加标签(根据指向、指定坐标)
     *
     * @param content   标签内容
     * @param x         X坐标
     * @param y         Y坐标
     * @param direction 未开启边缘监测时的标签指向 {@link HPTagView.Direction}
     */
    public void addTagViewManual(String content, float x, float y, HPTagView.Direction direction) {
        HPTagView tagView = new HPTagView(getContext());
        tagView.setContentText(content);
        // Measures with unspecified specs (both 0) so the tag reports its preferred size before it
        // is added.
        tagView.measure(0, 0);
        int width = tagView.getMeasuredWidth();
        int height = tagView.getMeasuredHeight();

        // The layout's size from its last measure pass; both are 0 if it has not been measured
        // yet.
        int myWidth = getMeasuredWidth();
        int myHeight = getMeasuredHeight();
        LayoutParams lp = generateDefaultLayoutParams();

        //边界监测X轴检测
        if (hasEdgeDetection) {
            // Example: x 900, tag 200 wide, layout 1000: 900 + 200 > 1000, so the tag points left
            // and setX gets 700. Negative coordinates are taken by absolute value.
            if (Math.abs(x) + width > myWidth) {
                tagView.setImgDirection(HPTagView.Direction.LEFT);
                tagView.setX(Math.abs(x) - width);
            } else {
                tagView.setImgDirection(HPTagView.Direction.RIGHT);
                tagView.setX(Math.abs(x));
            }
        } else {
            tagView.setImgDirection(direction);
            switch (direction) {
                case LEFT:
                    tagView.setX(x - width);
                    break;
                case RIGHT:
                    tagView.setX(x);
                    break;
                default:
                    break;
            }
        }

        //边界监测Y轴检测
        if (hasEdgeDetection) {
            // Overflowing the bottom puts the tag at myHeight - height, e.g. y 900, height 150,
            // layout 1000 gives 850. Otherwise the tag is centred on y and held at 0 or more: y 40
            // with height 100 gives 0, and y 300 gives 250.
            if (Math.abs(y) + height > myHeight) {
                tagView.setY(Math.abs(y) - (Math.abs(y) + height - myHeight));
            } else {
                tagView.setY(Math.abs(y) - height / 2 < 0 ? 0 : (int) (Math.abs(y) - height / 2));
            }
        } else {
            // Without edge detection the tag is only centred on y and may extend past either edge.
            tagView.setY(Math.abs(y) - height / 2);
        }

        addView(tagView, lp);
        if (!tagViews.contains(tagView)) {
            tagViews.add(tagView);
        }
    }

    /**
     * 删除指定标签
     *
     * @param tagView 指定标签
     */
    public void removeTagView(HPTagView tagView) {
        // A null tag is ignored.
        if (null != tagView) {
            removeView(tagView);
            tagViews.remove(tagView);
        }
    }


    /**
     * 设置是否允许点击
     */
    public void setIsTagViewHasEvent(boolean isHas) {
        // Read at the start of each touch event; false makes onTouchEvent pass every event on.
        hasEvent = isHas;
    }

    /**
     * 是否允许点击
     */
    public boolean isTagViewHasEvent() {
        return hasEvent;
    }

    /**
     * 设置标签监听事件
     */
    public void setOnTagEventListener(OnTagEventListener onTagEventListener) {
        tagEventListener = onTagEventListener;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Tags size to their content; their place comes from setX and setY, not from gravity or
        // margins.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        return layoutParams;
    }

    /**
     * 给标签设置的监听事件
     */
    public interface OnTagEventListener {
        /**
         * Gets the long-pressed tag and the press point in this layout's coordinates.
         */
        void onLongClickTagEvent(HPTagView tagView, float x, float y);

        /**
         * Called for a tap that hits no tag; the listener can answer with addTagView.
         */
        void onAddTagViewEvent();

        void onMoveTagEvent(HPTagView tagView, float x, float y);
    }
}
