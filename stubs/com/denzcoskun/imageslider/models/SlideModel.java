/*
 * Stand-in for com.denzcoskun:ImageSlideshow (not served): one slide, a drawable resource.
 */
package com.denzcoskun.imageslider.models;

public final class SlideModel {
    private final Integer imagePath;

    public SlideModel(Integer imagePath) {
        this.imagePath = imagePath;
    }

    public Integer getImagePath() {
        return this.imagePath;
    }
}
