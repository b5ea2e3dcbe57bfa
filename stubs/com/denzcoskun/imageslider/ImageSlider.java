/*
 * Stand-in for com.denzcoskun:ImageSlideshow (not served): a view that shows the slides it is given,
 * one image at a time; a tap shows the next one.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private List<SlideModel> imageList = new ArrayList<>();
    private int current;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showSlide(this.imageList.isEmpty() ? 0 : (this.current + 1) % this.imageList.size()));
    }

    /** Replaces the slides with these, in this order, and shows the first. */
    public void setImageList(List<SlideModel> slides) {
        this.imageList = new ArrayList<>(slides);
        removeAllViews();
        for (SlideModel slide : this.imageList) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (slide.getImagePath() != null) {
                image.setImageResource(slide.getImagePath());
            }
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showSlide(0);
    }

    public List<SlideModel> getImageList() {
        return this.imageList;
    }

    private void showSlide(int index) {
        this.current = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
