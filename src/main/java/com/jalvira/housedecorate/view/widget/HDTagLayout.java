/*
 * Hosts draggable tag views over a touch surface and turns taps, long presses and drags into
 * listener callbacks. A press records the touch point and hit-tests the children from the topmost
 * down, which picks `selectedTag` and arms a 500 ms long-press runnable. Moves past 5 px cancel
 * that runnable and drag the selected tag, clamped to the layout. Release either reports a tap on
 * empty space or ends the drag. New tags are placed at a point, optionally flipped or shifted to
 * stay inside the bounds, and their position is then kept as fractions of the layout size.
 */
package com.jalvira.housedecorate.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvira.housedecorate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于装载TagView的布局
 */

public class HDTagLayout extends FrameLayout {
    /**
     * Set only by the long-press runnable, and reset on up or cancel; while true, taps and drags
     * are ignored until the finger lifts.
     */
    private boolean longPressed = false;
    private boolean tagHasEvent = true;//是否响应该view的点击或者长按等事件
    private OnTagEventListener eventListener;
    private List<HDTagView> tagViews = new ArrayList<>();
    /**
     * `downX`/`downY` hold the last press point, which `addTagView` also reuses as the new tag's
     * position; `lastX`/`lastY` hold the previous drag point, so each move applies only the change
     * since then.
     */
    private float downX, downY,lastX,lastY;
    /**
     * The tag hit by the current press, or null when the press landed on empty space; cleared on
     * up and cancel.
     */
    private HDTagView selectedTag;
    private boolean moving = false;
    private boolean edgeDetection = true;//是否打开边缘检测
    public HDTagLayout(@NonNull Context context) {
        this(context, null);
    }

    public HDTagLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read only when inflated from XML; code-built layouts keep both flags true.
     */
    public HDTagLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs != null){
            TypedArray a = context.getResources().obtainAttributes(attrs, R.styleable.HDTagLayout);
            tagHasEvent = a.getBoolean(R.styleable.HDTagLayout_hdTagHasEvent, true);
            edgeDetection = a.getBoolean(R.styleable.HDTagLayout_hdTagHasEdgeDetection,true);
            a.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With events off, returning false on the down event means no later events of this gesture
        // reach this view.
        if(!tagHasEvent){
            return false;
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                moving = false;
                //记录按下的坐标
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                lastY = downY;
                //判断是否刚好点击到一个tagView
                for(int i = getChildCount();i>0;i--){
                    View view = getChildAt(i-1);
                    if(view instanceof HDTagView){
                        // The hit test uses each child's current X/Y, which includes any drag
                        // translation, plus its measured size; edges count as inside.
                        if(view.getX() <= downX && view.getY() <= downY
                                && view.getX()+view.getMeasuredWidth() >= downX
                                && view.getY()+view.getMeasuredHeight() >= downY){
                            selectedTag = (HDTagView) view;
                            postDelayed(mLongClickRunnable,500);
                            break;
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                //检测长按事件是否还存在,如果存在那么现在还没触发，那么就要移除
                getHandler().removeCallbacks(mLongClickRunnable);
                float curX = event.getX();
                float curY = event.getY();
                // A release within 20 px of the press on both axes counts as a tap; only a tap on
                // empty space with no long press asks the listener to add a tag.
                if(Math.abs(downX - curX) <= 20 && Math.abs(downY - curY) <= 20){
                    if(!longPressed){//长按已触发时不再处理点击
                        //对当前位置进行处理
                        if(selectedTag == null){
                            //为空,添加新的tag
                            if(eventListener != null){
                                //监听存在
                                eventListener.onAddTagViewEvent();
                            }
                        }
                    }
                }
                // Any selected tag ends its drag here, even if it never moved, and its
                // out-of-bounds flag is cleared so the next drag can move it again.
                if(selectedTag != null){
                    selectedTag.setIsOutSide(false);
                    eventListener.onMoveTagFinishEvent(selectedTag);
                    selectedTag = null;
                }
                longPressed = false;
                moving = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x1 = event.getX();
                float y1 = event.getY();
                // A 5 px move on either axis cancels the pending long press; a tag is dragged only
                // if one was hit and no long press has fired.
                if (Math.abs(x1 - downX) >= 5 || Math.abs(y1 - downY) >= 5) {
                    getHandler().removeCallbacks(mLongClickRunnable);
                    //如果当前是移动状态，那么就将这个消息放行，并处理相关事情
                    if(selectedTag!=null && !longPressed){
                        moving = true;
                        moveSelectedTag(event.getX(),event.getY());
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                longPressed = false;
                if(selectedTag!=null){
                    selectedTag.setIsOutSide(false);
                    selectedTag = null;
                    // The long-press callback is removed only when a tag was selected, because the
                    // runnable is posted only in that case.
                    getHandler().removeCallbacks(mLongClickRunnable);
                }
                return true;
        }
        return false;
    }

    private void moveSelectedTag(float x,float y) {
        // Once the finger has left the layout, the tag stays frozen for the rest of the gesture;
        // the flag is cleared on up or cancel.
        if(selectedTag.isIsOutSide()){
            //如果已经飞出去了那就不要回来了
            return;
        }
        if(x > getMeasuredWidth() || x < 0 || y > getMeasuredHeight() || y < 0
                ){
            selectedTag.setIsOutSide(true);
            //标记为飞出去了
            return;
        }
        //移动View,开始要处理当前tagView必须不能完全在当前布局外
        //判断X轴
        if(selectedTag.getX() == 0){
            //左侧贴紧
            if(x - lastX > 0){
                //可以移动
                selectedTag.setX(x - lastX);
            }
        }else{
            //此刻不处于左侧，判断是不是右侧
            if(selectedTag.getX()+ selectedTag.getMeasuredWidth() > getMeasuredWidth()){
                //右侧
                if(x - lastX < 0){
                    selectedTag.setX(selectedTag.getX() + x - lastX);
                }
            }else{
                //不在左侧，也不贴近右侧
                float left = selectedTag.getX() + (x - lastX);
                if(left < 0){
                    left = 0;
                }
                if((left + selectedTag.getMeasuredWidth()) > getMeasuredWidth()){
                    left = getMeasuredWidth() - selectedTag.getMeasuredWidth();
                }
                // This second check catches tags wider than the layout, where the right-edge clamp
                // gives a negative left.
                if(left < 0){
                    //这里说明超出了边界，那么将其贴进
                    left = 0;
                }

                selectedTag.setX(left);
            }
        }
        // `lastX` advances even when no X move was applied, so a blocked move is dropped rather
        // than added to a later step.
        lastX = x;
        //判断Y轴
        if(selectedTag.getY() == 0){
            //上侧贴紧
            if(y - lastY > 0){
                //可以移动
                selectedTag.setY(y - lastY);
            }
        }else{
            //此刻不处于上侧，判断是不是下侧
            if(selectedTag.getY()+ selectedTag.getMeasuredHeight() > getMeasuredHeight()){
                //下侧
                if(y - lastY < 0){
                    selectedTag.setY(y - lastY + selectedTag.getY());
                }
            }else{
                // Vertical drag is clamped to [0, layout height − tag height] the same way; a tag
                // taller than the layout ends with a negative top, since there is no second zero
                // check.
                float t = selectedTag.getY() + y - lastY;
                if(t <= 0){
                    t = 0;
                }
                if(selectedTag.getMeasuredHeight() + t >= getMeasuredHeight()){
                    t = getMeasuredHeight() - selectedTag.getMeasuredHeight();
                }
                selectedTag.setY(t);
            }
        }
        lastY = y;
        //更新位置
        updateTagPosition(selectedTag);
        requestLayout();
    }

    //更新视图位置
    private void updateTagPosition(HDTagView tagView) {
        // X is a fraction of the layout width: the right edge for LEFT tags, the left edge
        // otherwise. Example: X 300, width 100, layout 1000 gives 0.4 for LEFT, 0.3 for RIGHT.
        float x = tagView.getDirection() == HDTagView.Direction.LEFT?
                (tagView.getX() + tagView.getMeasuredWidth()) / (float)getMeasuredWidth() :
                tagView.getX()/(float)getMeasuredWidth();

        // Y is the tag's vertical centre as a fraction of the layout height. Example: Y 100,
        // height 40, layout 400 gives (100+20)/400 = 0.3.
        float y = (tagView.getY() + tagView.getMeasuredHeight()/2)/getMeasuredHeight();
        tagView.updatePosition(x,y);
    }

    public interface OnTagEventListener{
        void onMoveTagEvent(HDTagView selectedTag, float x, float y);
        //长按某个tagView时触发
        void onLongClickTagEvent(HDTagView selectedTag, float x, float y);
        //点中的区域没有tagView，直接点击，则触发新建TagView事件
        void onAddTagViewEvent();
        //移动完成后回调
        void onMoveTagFinishEvent(HDTagView selectedTag);
    }

    public List<HDTagView> getTagList() {
        // Returns the internal list itself, so changes by callers affect it directly.
        return tagViews;
    }

    //添加一个新的View
    public void addTagView(String content){
        // Places the tag at the last press point, which is the point that fired
        // `onAddTagViewEvent`.
        addTagViewManual(content,downX,downY,HDTagView.Direction.RIGHT);
    }

    //手动添加view
    public void addTagViewManual(String content,float x,float y,HDTagView.Direction direction,View.OnClickListener l){
        final HDTagView inflate = new HDTagView(getContext());
        inflate.setContentText(content);

        // A zero spec is UNSPECIFIED on both axes, so this gives the tag's natural size before it
        // is placed.
        inflate.measure(0,0);
        int width = inflate.getMeasuredWidth();
        int height = inflate.getMeasuredHeight();

        final int parentWidth = getMeasuredWidth();
        final int parentHeight = getMeasuredHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,height);

        if(edgeDetection){
            //边缘检测
            if(Math.abs(x) + width > parentWidth){
                inflate.setImgDirection(HDTagView.Direction.LEFT);
                inflate.setX(Math.abs(x) - width);
            }else{
                inflate.setImgDirection(HDTagView.Direction.RIGHT);
                inflate.setX(Math.abs(x));
            }
        }else{
            //不检测
            inflate.setImgDirection(direction);
            switch (direction){
                case RIGHT:
                    inflate.setX(x);
                    break;
                case LEFT:
                    inflate.setX(x-width);
                    break;
            }
        }


        if(edgeDetection){
            //边缘检测
            if(Math.abs(y) + height > parentHeight){
                //超出底部，贴紧底部
                inflate.setY(Math.abs(y) - (Math.abs(y)+height - parentHeight));
            }else{
                //以触点为垂直中心
                inflate.setY(Math.abs(y) - height/2 < 0?0:((int) (Math.abs(y) - height/2)));
            }
        }else{
            // Without edge detection the tag is centred on y, with no bounds check, and may hang
            // outside the layout.
            inflate.setY(Math.abs(y) - height/2);
        }

        addView(inflate,params);
        // The tag is measured exactly and laid out at the origin right away, so its size is ready
        // for `updateTagPosition`; its place comes from the X/Y translation set above.
        inflate.layout(0,0,width,height);
        //手动测量并布局新添加的tagView
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        inflate.measure(widthSpec, heightSpec);
        inflate.layout(0,0,inflate.getMeasuredWidth(),inflate.getMeasuredHeight());

        //更新相对定位
        updateTagPosition(inflate);

        if(l!=null){
            inflate.setOnClickListener(l);
        }

        if(!tagViews.contains(inflate)) {
            tagViews.add(inflate);
        }
    }
    //手动添加view
    public void addTagViewManual(String content,float x,float y,HDTagView.Direction direction){
        final HDTagView inflate = new HDTagView(getContext());
        inflate.setContentText(content);

        inflate.measure(0,0);
        int width = inflate.getMeasuredWidth();
        int height = inflate.getMeasuredHeight();

        final int parentWidth = getMeasuredWidth();
        final int parentHeight = getMeasuredHeight();
        // Unlike the overload with a listener, this one uses WRAP_CONTENT params and no immediate
        // layout, so `updateTagPosition` relies on the unspecified-size measure above.
        FrameLayout.LayoutParams params = generateDefaultLayoutParams();

        if(edgeDetection){
            //边缘检测
            if(Math.abs(x) + width > parentWidth){
                inflate.setImgDirection(HDTagView.Direction.LEFT);
                inflate.setX(Math.abs(x) - width);
            }else{
                inflate.setImgDirection(HDTagView.Direction.RIGHT);
                inflate.setX(Math.abs(x));
            }
        }else{
            //不检测
            inflate.setImgDirection(direction);
            switch (direction){
                case RIGHT:
                    inflate.setX(x);
                    break;
                case LEFT:
                    inflate.setX(x-width);
                    break;
            }
        }


        if(edgeDetection){
            //边缘检测
            if(Math.abs(y) + height > parentHeight){
                //超出底部，贴紧底部
                inflate.setY(Math.abs(y) - (Math.abs(y)+height - parentHeight));
            }else{
                //以触点为垂直中心
                inflate.setY(Math.abs(y) - height/2 < 0?0:((int) (Math.abs(y) - height/2)));
            }
        }else{
            inflate.setY(Math.abs(y) - height/2);
        }

        addView(inflate,params);

        //更新相对定位
        updateTagPosition(inflate);

        if(!tagViews.contains(inflate)){
            tagViews.add(inflate);
        }
    }

    //移除某个View
    public void removeTagView(HDTagView hdTagView){
        // A null tag is ignored; otherwise the tag leaves both the view tree and the tracked list.
        if(hdTagView!=null){
            removeView(hdTagView);
            tagViews.remove(hdTagView);
        }
    }

    public void setIsTagViewHasEvent(boolean has){
        this.tagHasEvent = has;
    }
    /**返回是否响应该view的点击或者长按等事件*/
    public boolean isTagViewHasEvent() {
        return tagHasEvent;
    }

    public void setOnTagEventListener(OnTagEventListener eventListener){
        this.eventListener = eventListener;
    }

    /**
     * Posted on a press that hits a tag. It throws if no tag is selected or no listener is set, so
     * a listener must be registered before users can long-press. Otherwise it reports the long
     * press with the press point.
     */
    public Runnable mLongClickRunnable = new Runnable() {
        @Override
        public void run() {
            //长按事件触发
            if (selectedTag == null) {
                throw new IllegalArgumentException("没有添加Tag，不能进入该方法！！");
            }
            if (eventListener == null) {
                throw new IllegalArgumentException("没有添加mOnTagEventListener，需要设置OnTagEventListener！！");
            }
            longPressed = true;
            moving = false;
            eventListener.onLongClickTagEvent(selectedTag,downX, downY);
        }
    };

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without explicit params wrap their content.
        return new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
