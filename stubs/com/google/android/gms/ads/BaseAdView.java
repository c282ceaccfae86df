// Stand-in for com.google.android.gms.ads.BaseAdView (Google Mobile Ads SDK, not served): a plain grey box that
// "loads" at once and reports to its listener (a tap on it is an ad click); no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private AdListener adListener;
    private boolean loaded;

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tap on a loaded banner is an ad click.
        setOnClickListener(v -> {
            if (loaded && adListener != null) {
                adListener.onAdClicked();
            }
        });
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        requestLayout();
        // The listener hears onAdLoaded before loadAd returns, whereas the real SDK reports it
        // later.
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void destroy() {
        loaded = false;
        setMinimumHeight(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                loaded ? getSuggestedMinimumHeight() : 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
