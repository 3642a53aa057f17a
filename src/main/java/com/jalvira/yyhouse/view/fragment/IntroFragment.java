/*
 * Builds an intro ViewPager with one dot indicator per adapter page, plus a start view that
 * replaces the dots on the last page. The host registers click callbacks through the setters. The
 * page-change listener keeps the dots and the start view in step with the selected page.
 */
package com.jalvira.yyhouse.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nineoldandroids.view.ViewHelper;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.yyhouse.R;
import com.jalvira.yyhouse.view.adapter.IntroAdapter;

public class IntroFragment extends Fragment {
    private IntroAdapter adapter;
    private ViewPager viewPager;
    /**
     * Supplied by the host and may stay null, in which case a click on the start view does
     * nothing.
     */
    private View.OnClickListener startBtnCallBack;
    private View.OnClickListener hongbaoBtnCallBack;

    public void setStartBtnCallBack(View.OnClickListener startBtnCallBack) {
        this.startBtnCallBack = startBtnCallBack;
    }

    public void setHongbaoBtnCallBack(View.OnClickListener hongbaoBtnCallBack) {
        this.hongbaoBtnCallBack = hongbaoBtnCallBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.gallery);
        final LinearLayout bottomDot = (LinearLayout) view.findViewById(R.id.bottom_dot);
        final View introBegin = view.findViewById(R.id.intro_begin);
        introBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startBtnCallBack != null) {
                    startBtnCallBack.onClick(v);
                }
            }
        });
        adapter = new IntroAdapter(inflater);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new BgColorTransform());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The dot count equals the adapter's page count because one dot is added per page
            // below. With 4 pages, selecting position 3 (count − 1) shows the start view and hides
            // the dots. Positions 0 to 2 show the dots, with only the dot at that position marked
            // selected.
            @Override
            public void onPageSelected(int position) {
                int count = bottomDot.getChildCount();
                if (count - 1 == position) {
                    introBegin.setVisibility(View.VISIBLE);
                    bottomDot.setVisibility(View.GONE);
                } else {
                    introBegin.setVisibility(View.GONE);
                    bottomDot.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < count; i++) {
                    ImageView iv = (ImageView) bottomDot.getChildAt(i);
                    if (i == position) {
                        iv.setImageResource(R.drawable.intro_guide_selected);
                    } else {
                        iv.setImageResource(R.drawable.intro_guide_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Each dot is a 20 dp square converted to pixels. The first dot starts selected because
        // the pager opens on page 0 before any onPageSelected call.
        int dotSize = AnbcmUtils.dip2px(getActivity(), 20);
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView iv = new ImageView(getActivity());
            iv.setScaleType(ImageView.ScaleType.CENTER);
            if (i == 0)
                iv.setImageResource(R.drawable.intro_guide_selected);
            else
                iv.setImageResource(R.drawable.intro_guide_normal);
            bottomDot.addView(iv, dotSize, dotSize);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private class BgColorTransform implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            int i = viewPager.getCurrentItem();

            if(page.getId()!=i)
                return;
        }
    }


    /**
     * Swings pages around a shared pivot below them instead of sliding them sideways.
     */
    public class BottomRoateTransform implements ViewPager.PageTransformer {

        final float rotationAngle = 90f;

        @Override
        public void transformPage(View viewPagerChild, float position) {
            // The pivot sits at the horizontal centre and at the measured height times 1555/1280,
            // about 1.21, which puts it below the page's bottom edge. Rotation is 90° per unit of
            // position. A translationX of −width × position cancels the pager's own scroll. At
            // position 0.5 a page is turned 45° and shifted left by half its width.
            float viewWidth = viewPagerChild.getMeasuredWidth();
            float viewHeight = viewPagerChild.getMeasuredHeight();
            viewHeight = viewHeight * 1555 / 1280;

            float pivotRotateX = viewWidth / 2f;
            float pivotRotateY = viewHeight;

            ViewHelper.setPivotX(viewPagerChild, pivotRotateX);
            ViewHelper.setPivotY(viewPagerChild, pivotRotateY);
            ViewHelper.setRotation(viewPagerChild, rotationAngle * position);
            ViewHelper.setTranslationX(viewPagerChild, -viewWidth * position);
        }
    }
}
