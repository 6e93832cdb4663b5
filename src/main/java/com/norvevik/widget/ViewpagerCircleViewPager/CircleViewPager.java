package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

/** Banner pages that can loop and turn by themselves, over a dot a page (gravity 0 left, 1 middle, 2 right). */
public class CircleViewPager extends FrameLayout {
    private static final int[] GRAVITIES = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private int interval;
    private boolean canLoop;
    private boolean autoPlay;
    private int indicatorRadius;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            postDelayed(this, interval);
        }
    };

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        indicator = new LinearLayout(context);
        addView(viewPager);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | GRAVITIES[gravity];
    }

    public void isShowIndicator(boolean show) {
        indicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setIndicatorRadius(int radiusDp) {
        indicatorRadius = radiusDp;
    }

    public <T> void setPages(final List<T> list, final HolderCreator<ViewHolder> creator) {
        final int size = list.size();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return canLoop ? Integer.MAX_VALUE : size;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(getContext(), position % size);
                holder.onBind(getContext(), list.get(position % size), position % size, size);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        int diameter = (int) (2 * indicatorRadius * getResources().getDisplayMetrics().density);
        indicator.removeAllViews();
        for (int i = 0; i < size; i++) {
            View dot = new View(getContext());
            dot.setBackground(new GradientDrawable());
            ((GradientDrawable) dot.getBackground()).setShape(GradientDrawable.OVAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(diameter, diameter);
            params.setMargins(diameter / 2, diameter, diameter / 2, diameter);
            indicator.addView(dot, params);
        }
        ViewPager.SimpleOnPageChangeListener dots = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < size; i++) {
                    ((GradientDrawable) indicator.getChildAt(i).getBackground())
                            .setColor(i == position % size ? Color.WHITE : Color.GRAY);
                }
            }
        };
        viewPager.addOnPageChangeListener(dots);
        if (canLoop) {
            viewPager.setCurrentItem(Integer.MAX_VALUE / 2 / size * size, false);
        }
        dots.onPageSelected(viewPager.getCurrentItem());
        removeCallbacks(turn);
        if (autoPlay) {
            postDelayed(turn, interval);
        }
    }
}
