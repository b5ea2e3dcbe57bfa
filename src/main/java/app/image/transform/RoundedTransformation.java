/*
 * Draws a bitmap onto a new transparent ARGB_8888 bitmap of the same size with selected corners
 * rounded by radius and inset by margin, then recycles the source and returns the new bitmap. The
 * source pixels reach the canvas only through a BitmapShader on one Paint. As a result, every
 * shape drawn with that paint shows the image at its own coordinates, and the shapes only decide
 * which areas get painted. cornerType picks the set of shapes in a switch over cornerType - 1, and
 * b() builds a text description from the same four fields.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import d9.a0_2;

public final class RoundedTransformation implements a0_2 {
    /**
     * Corner radius in pixels, used as both the x and y radius of each rounded rectangle.
     */
    public final float radius;
    /**
     * Inset from every edge: the painted area runs from margin to width - margin and height -
     * margin, so the border stays transparent.
     */
    public final float margin;
    /**
     * Twice radius, the side of the square or strip that one rounded corner needs; radius 10 gives
     * 20.
     */
    public final float diameter;
    /**
     * One-based index into CornerType: 1 maps to ALL and to case 0 of the switch.
     */
    public final int cornerType;

    /**
     * The corners to round; cornerType holds the position of one of these plus one (1 is ALL).
     */
    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    /**
     * The int radius is widened to float, margin is 0 and cornerType is 1, so objects built here
     * round all four corners of the whole bitmap.
     */
    public RoundedTransformation(int radius) {
        this.radius = radius;
        this.diameter = radius * 2;
        this.margin = 0;
        this.cornerType = 1;
    }

    /**
     * Allocates the output, paints the shapes for cornerType, recycles source and returns output,
     * so the caller must not use source after this returns.
     */
    @Override
    public Bitmap a(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        float left = margin;
        float top = margin;
        float right = width - margin;
        float bottom = height - margin;

        // Each case rounds a different set of corners and fills the rest with plain rectangles
        switch (cornerType - 1) {
            // ALL: a single rounded rectangle covering the whole inset area.
            case 0:
                canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint);
                break;
            // TOP_LEFT example with margin 0, size 100x80 and radius 10: a 20x20 rounded square at
            // the origin draws the curve, the rect (0,10)-(10,80) fills the strip below it, and
            // (10,0)-(100,80) fills the rest. Only the outside of the top-left arc stays
            // unpainted.
            case 1:
                canvas.drawRoundRect(new RectF(left, top, left + diameter, top + diameter), radius, radius, paint);

                canvas.drawRect(new RectF(left, top + radius, left + radius, bottom), paint);

                canvas.drawRect(new RectF(left + radius, top, right, bottom), paint);
                break;
            case 2:
                canvas.drawRoundRect(new RectF(right - diameter, top, right, top + diameter), radius, radius, paint);

                canvas.drawRect(new RectF(left, top, right - radius, bottom), paint);

                canvas.drawRect(new RectF(right - radius, top + radius, right, bottom), paint);
                break;
            case 3:
                canvas.drawRoundRect(new RectF(left, bottom - diameter, left + diameter, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left, top, left + diameter, bottom - radius), paint);

                canvas.drawRect(new RectF(left + radius, top, right, bottom), paint);
                break;
            case 4:
                canvas.drawRoundRect(new RectF(right - diameter, bottom - diameter, right, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left, top, right - radius, bottom), paint);

                canvas.drawRect(new RectF(right - radius, top, right, bottom - radius), paint);
                break;
            case 5:
                canvas.drawRoundRect(new RectF(left, top, right, top + diameter), radius, radius, paint);

                canvas.drawRect(new RectF(left, top + radius, right, bottom), paint);
                break;
            case 6:
                canvas.drawRoundRect(new RectF(left, bottom - diameter, right, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left, top, right, bottom - radius), paint);
                break;
            case 7:
                canvas.drawRoundRect(new RectF(left, top, left + diameter, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left + radius, top, right, bottom), paint);
                break;
            case 8:
                canvas.drawRoundRect(new RectF(right - diameter, top, right, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left, top, right - radius, bottom), paint);
                break;
            // OTHER_TOP_LEFT: rounded bottom and right strips round three corners, and the rect
            // covers the top-left area so that only that corner stays square.
            case 9:
                canvas.drawRoundRect(new RectF(left, bottom - diameter, right, bottom), radius, radius, paint);
                canvas.drawRoundRect(new RectF(right - diameter, top, right, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left, top, right - radius, bottom - radius), paint);
                break;
            case 10:
                canvas.drawRoundRect(new RectF(left, top, left + diameter, bottom), radius, radius, paint);
                canvas.drawRoundRect(new RectF(left, bottom - diameter, right, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left + radius, top, right, bottom - radius), paint);
                break;
            case 11:
                canvas.drawRoundRect(new RectF(left, top, right, top + diameter), radius, radius, paint);
                canvas.drawRoundRect(new RectF(right - diameter, top, right, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left, top + radius, right - radius, bottom), paint);
                break;
            case 12:
                canvas.drawRoundRect(new RectF(left, top, right, top + diameter), radius, radius, paint);
                canvas.drawRoundRect(new RectF(left, top, left + diameter, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left + radius, top + radius, right, bottom), paint);
                break;
            case 13:
                canvas.drawRoundRect(new RectF(left, top, left + diameter, top + diameter), radius, radius, paint);
                canvas.drawRoundRect(new RectF(right - diameter, bottom - diameter, right, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left, top + radius, right - diameter, bottom), paint);
                canvas.drawRect(new RectF(left + diameter, top, right, bottom - radius), paint);
                break;
            // DIAGONAL_FROM_TOP_RIGHT: rounded squares sit at top-right and bottom-left, and each
            // rect leaves out one of those radius-sized corners while covering top-left and
            // bottom-right, which stay square.
            case 14:
                canvas.drawRoundRect(new RectF(right - diameter, top, right, top + diameter), radius, radius, paint);
                canvas.drawRoundRect(new RectF(left, bottom - diameter, left + diameter, bottom), radius, radius, paint);

                canvas.drawRect(new RectF(left, top, right - radius, bottom - radius), paint);

                canvas.drawRect(new RectF(left + radius, top + radius, right, bottom), paint);
                break;
            // Any cornerType outside 1 to 15 lands here and rounds all corners, as case 0 does.
            default:
                canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint);
                break;
        }
        // Frees the source's pixel memory once it has been drawn; output is a separate bitmap and
        // stays valid.
        source.recycle();
        return output;
    }

    /**
     * Names the corner type through CornerType.values()[cornerType - 1], so a cornerType of 1
     * prints ALL.
     */
    @Override
    public String b() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", diameter=" + diameter + ", cornerType=" + CornerType.values()[cornerType - 1] + ")";
    }
}
