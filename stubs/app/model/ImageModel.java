// Stand-in for the image slider's slide model (com.denzcoskun ImageSlideshow is not served) under the name
// app/pager/ImagePagerAdapter reads: a drawable resource and its scale type (1 fit, 2 centre crop, 3 centre inside).
package app.model;

public final class ImageModel {
    public final Integer imageRes;
    public final int scaleType;

    public ImageModel(Integer imageRes, int scaleType) {
        this.imageRes = imageRes;
        this.scaleType = scaleType;
    }
}
