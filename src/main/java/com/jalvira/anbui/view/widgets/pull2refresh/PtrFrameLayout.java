/*
 * Implements pull-to-refresh by translating views rather than changing their layout. track serves
 * both intercepted and direct touches. After a downward move past the touch slop that the handler
 * allows, it turns each further move into offset, damped by RESISTANCE. On release it either
 * starts a refresh or animates back. setOffset is the only place offset reaches the views, and
 * scrollTo animates offset toward a target over 200 ms. The refreshing flag blocks new drags and
 * repeated starts until refreshComplete clears it.
 */
package com.jalvira.anbui.view.widgets.pull2refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh layout around one content view. Pulling down (while the handler allows it)
 * moves the content and the optional header down; released past the header's height, or on
 * autoRefresh, the header stays shown and the handler's onRefreshBegin runs until refreshComplete.
 */
public class PtrFrameLayout extends FrameLayout {
    /**
     * Finger travel is divided by this value, so a 170 px drag moves the content 100 px.
     */
    private static final float RESISTANCE = 1.7f;

    private View header;
    private View content;
    private PtrHandler handler;
    private ValueAnimator animator;
    private boolean disableWhenHorizontalMove;
    private boolean refreshing;
    private boolean dragging;
    private float downX, downY, lastY;
    private float offset;
    private final int touchSlop;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected void setHeaderView(View header) {
        this.header = header;
        // Index 0 makes the header the first child, so it is drawn beneath the content.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void autoRefresh() {
        autoRefresh(true);
    }

    /**
     * Shows the header and starts a refresh, as if the user had pulled.
     */
    public void autoRefresh(boolean atOnce) {
        // The guard stops a second call from restarting the animation or calling onRefreshBegin
        // twice.
        if (refreshing) {
            return;
        }
        refreshing = true;
        scrollTo(headerHeight());
        if (handler != null) {
            handler.onRefreshBegin(this);
        }
    }

    /**
     * Ends the refresh and hides the header.
     */
    public void refreshComplete() {
        refreshing = false;
        scrollTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A refresh started before the first measure had no header height to show.
        if (refreshing && offset == 0 && headerHeight() > 0) {
            scrollTo(headerHeight());
        } else {
            // Reapplies the current offset so the header's translation follows any height change
            // from this layout.
            setOffset(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Claiming ACTION_DOWN keeps later moves coming here when no child took the touch.
        return track(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                // A drag starts only when all of these hold: it is not already dragging or
                // refreshing, the move is downward past the slop, it is not mainly sideways while
                // that check is on, and the handler agrees.
                if (!dragging && !refreshing && dy > touchSlop
                        && !(disableWhenHorizontalMove && Math.abs(dx) > Math.abs(dy))
                        && handler != null && handler.checkCanDoRefresh(this, content(), header)) {
                    dragging = true;
                    // Resetting the reference keeps the slop distance out of the offset.
                    lastY = ev.getY();
                } else if (dragging) {
                    // For example, an offset of 40 plus a 34 px move gives 60; moving up lowers
                    // the offset but never below 0.
                    setOffset(Math.max(0, offset + (ev.getY() - lastY) / RESISTANCE));
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // offset > 0 is needed because a missing or unmeasured header has height 0.
                    // Then any positive pull refreshes, but an offset of 0 does not.
                    if (offset > 0 && offset >= headerHeight()) {
                        autoRefresh(true);
                    } else {
                        scrollTo(0);
                    }
                    // The release that ends a drag is consumed here.
                    return true;
                }
                break;
        }
        return dragging;
    }

    private View content() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                // The last non-header child is kept and cached, so children added later do not
                // change it.
                if (getChildAt(i) != header) {
                    content = getChildAt(i);
                }
            }
        }
        return content;
    }

    private int headerHeight() {
        // The height is 0 until the header has been measured.
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private void scrollTo(float target) {
        if (animator != null) {
            // Cancelling the running animation keeps two animators from writing offset at once;
            // the new one starts from the current offset.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float offset) {
        this.offset = offset;
        if (content() != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            // The header sits just above the content: at offset 0 it is a full height above and
            // hidden, and at an offset equal to its height it shows fully.
            header.setTranslationY(offset - headerHeight());
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
    }
}
