/*
 * Keeps the pull-to-refresh gesture from taking horizontal drags: a move whose horizontal distance
 * from the press point exceeds its vertical distance is left to the child views, and every other
 * event goes through the normal refresh logic.
 */
package com.jalvira.housedecorate.view.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class HDVerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private int touchSlop;
    private float lastX, lastY;

    public HDVerticalSwipeRefreshLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN :
                // The press point is stored only on down, so each move compares the total distance
                // since the press, not the last step.
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE :
                float curX = ev.getX();
                float dx = Math.abs(curX - lastX);
                float dy = Math.abs(ev.getY() - lastY);
                // Returning false leaves this move with the child; ties and vertical moves still
                // go to the superclass, which may start a refresh.
                if(dx > dy){
                    //水平方向的滑动，不让SwipeRefreshLayout拦截
                    return false;
                }
                break;
            default :
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
