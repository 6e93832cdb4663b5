/*
 * Banner pager. setPages wraps the list in an adapter that maps each pager position to position %
 * size. With canLoop, the adapter reports Integer.MAX_VALUE pages and starts near the middle, so
 * paging can go far in both directions. canLoop and autoPlay take effect when setPages runs, so
 * set them before calling it. dispatchDraw paints the dots after the pages are drawn.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Banner pages that can loop and turn by themselves, with a dot a page (gravity 0 left, 1 middle, 2 right). */
public class CircleViewPager extends ViewPager {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorGravity, interval, indicatorRadius, size;
    private boolean showIndicator, canLoop, autoPlay;

    /**
     * Moves ahead one page, then schedules itself again, so it repeats until removeCallbacks stops
     * it. Without looping, setCurrentItem stays on the last page once it gets there.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            setCurrentItem(getCurrentItem() + 1);
            postDelayed(this, interval);
        }
    };

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
    }

    public void isShowIndicator(boolean show) {
        showIndicator = show;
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
        size = list.size();
        setAdapter(new PagerAdapter() {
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
        if (canLoop) {
            // Starts at a multiple of size, so the first page shown is item 0; with size 4, that
            // is 1073741823 / 4 * 4 = 1073741820. An empty list divides by zero here.
            setCurrentItem(Integer.MAX_VALUE / 2 / size * size, false);
        }
        // Clears any turn already scheduled, so calling setPages again still leaves a single
        // timer.
        removeCallbacks(turn);
        if (autoPlay) {
            postDelayed(turn, interval);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showIndicator) {
            return;
        }
        float radius = indicatorRadius * getResources().getDisplayMetrics().density;
        // Each dot takes four radii of width, and gravity 0, 1 or 2 puts none, half or all of the
        // free width before the first dot. For example, with a width of 1000 px and a radius of 10
        // px, four dots span 160 px, so gravity 1 leaves 420 px before them.
        float space = (getWidth() - 4 * radius * size) * indicatorGravity / 2;
        for (int i = 0; i < size; i++) {
            paint.setColor(i == getCurrentItem() % size ? Color.WHITE : Color.GRAY);
            // getScrollX is added because the pager's canvas is scrolled to the current page. Dots
            // sit two radii above the bottom edge, and the current one is white.
            canvas.drawCircle(getScrollX() + space + (4 * i + 2) * radius, getHeight() - 2 * radius, radius, paint);
        }
    }
}
