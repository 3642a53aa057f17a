/*
 * Supplies the three intro pages to a ViewPager. instantiateItem inflates one page per drawable in
 * images, sets the page's view id to its position and adds it to the container. destroyItem later
 * finds and removes the child carrying that id.
 */
package com.jalvira.yyhouse.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvira.yyhouse.R;

public class IntroAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    /**
     * images and backgroundColors are indexed by the same position, so backgroundColors needs at
     * least as many entries as images; getCount uses images.length, which is 3.
     */
    int[] images = new int[]{R.drawable.bg_intro_p1, R.drawable.bg_intro_p2, R.drawable.bg_intro_p3};
    int[] backgroundColors = new int[]{0xffffff, 0xffffff, 0xffffff};

    public IntroAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getId() == position) {
                container.removeViewAt(i);
                break;
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.intro_page, container, false);
        view.setBackgroundColor(backgroundColors[position]);
        ((ImageView) view.findViewById(R.id.intro_img)).setImageResource(images[position]);
        view.setId(position);
        container.addView(view);
        return view;
    }
}
