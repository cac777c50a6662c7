// Stand-in for BannerViewPager (com.zhpan.bannerview), not served on Maven Central: a swipeable
// page view (ViewPager2) over an adapter's data, with an indicator that follows the pages. The
// indicator is the IndicatorView given to setIndicatorView (placed by the app's layout), else one
// of its own at the bottom centre, which setIndicatorVisibility shows or hides. Pages do not turn
// by themselves.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 viewPager;
    private final IndicatorView ownIndicator;
    private IndicatorView indicator;
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ownIndicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(ownIndicator, params);
        indicator = ownIndicator;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }

    /** Shows or hides the banner's own indicator (View.VISIBLE / INVISIBLE / GONE). */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        ownIndicator.setVisibility(visibility);
        return this;
    }

    /** IndicatorView's NORMAL (0) jumps between pages, SMOOTH (2) slides. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        ownIndicator.setSlideMode(slideMode);
        indicator.setSlideMode(slideMode);
        return this;
    }

    /** Uses an indicator that the app's layout places; the banner's settings go to it. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        if (indicatorView != ownIndicator) {
            indicatorView.copySettings(ownIndicator);
            ownIndicator.setVisibility(GONE);
        }
        indicator = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        ownIndicator.setSliderGap(gap);
        indicator.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        ownIndicator.setSliderWidth(width);
        indicator.setSliderWidth(width);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        ownIndicator.setSliderColor(normalColor, checkedColor);
        indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Puts the adapter in place; call after the settings. */
    public void create() {
        viewPager.setAdapter(adapter);
        indicator.setPageSize(adapter == null ? 0 : adapter.getItemCount());
    }

    /** Shows list, from the first page. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        adapter.setData(list);
        indicator.setPageSize(adapter.getItemCount());
        viewPager.setCurrentItem(0, false);
        indicator.onPageSelected(0);
    }
}
