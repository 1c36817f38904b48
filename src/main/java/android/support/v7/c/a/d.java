/*
 * Draws a stroked icon that morphs between three horizontal bars and an arrow as a progress value
 * moves from 0 to 1. The constructor reads colour, thickness, spin, gap and all lengths from theme
 * attributes. Each setter changes one input and requests a redraw only when the value actually
 * changes. draw() interpolates every segment length, angle and offset with the linear helper,
 * rebuilds one shared Path, then centres and optionally rotates the canvas before stroking it.
 * Intrinsic width and height are both the configured size, so the drawable is square.
 */
package android.support.v7.c.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class d extends Drawable {
    // Angle of the arrow head, in radians
    private static final float b = ((float) Math.toRadians(45.0d));
    // Bar length
    private float d;
    // Arrow head length
    private float c;
    // Arrow shaft length
    private float e;
    private final Paint a_4 = new Paint();
    private final Path h = new Path();
    // Drawable size in pixels
    private final int i_2;
    // Whether the spin direction is mirrored
    private boolean j_2 = false;
    // Amount the bars are shortened at the ends because of the stroke width
    private float l;
    // Gap between the bars
    private float f;
    // Arrow direction: 0 left, 1 right, 2 start, 3 end
    private int m = 2;
    // Whether the bars spin while morphing
    private boolean g;
    // Progress from the bars (0) to the arrow (1)
    private float k;

    /**
     * Linear interpolation: fraction 0 gives from and 1 gives to, so 0.25 between 10 and 30 gives
     * 15. Fractions outside 0..1 extrapolate rather than clamp.
     */
    private static float a(float from, float to, float fraction) {
        return from + ((to - from) * fraction);
    }

    public d(Context context) {
        this.a_4.setStyle(Paint.Style.STROKE);
        this.a_4.setStrokeJoin(Paint.Join.MITER);
        this.a_4.setStrokeCap(Paint.Cap.BUTT);
        this.a_4.setAntiAlias(true);
        // Attributes absent from the theme default to 0, except spinBars, which defaults to true.
        // The gap, bar length and arrow-head length are rounded to whole pixels, while the shaft
        // length keeps its fraction.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(null, android.support.v7.a.a.j.DrawerArrowToggle, android.support.v7.a.a.a_2.drawerArrowStyle, android.support.v7.a.a.i.Base_Widget_AppCompat_DrawerArrowToggle);
        a(attributes.getColor(android.support.v7.a.a.j.DrawerArrowToggle_color, 0));
        a(attributes.getDimension(android.support.v7.a.a.j.DrawerArrowToggle_thickness, 0.0f));
        a(attributes.getBoolean(android.support.v7.a.a.j.DrawerArrowToggle_spinBars, true));
        // Math.round returns an int here, which widens to float and so reaches b(float), not the
        // boolean overload.
        b(Math.round(attributes.getDimension(android.support.v7.a.a.j.DrawerArrowToggle_gapBetweenBars, 0.0f)));
        this.i_2 = attributes.getDimensionPixelSize(android.support.v7.a.a.j.DrawerArrowToggle_drawableSize, 0);
        this.d = Math.round(attributes.getDimension(android.support.v7.a.a.j.DrawerArrowToggle_barLength, 0.0f));
        this.c = Math.round(attributes.getDimension(android.support.v7.a.a.j.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.e = attributes.getDimension(android.support.v7.a.a.j.DrawerArrowToggle_arrowShaftLength, 0.0f);
        attributes.recycle();
    }

    /**
     * Besides the stroke width, this keeps l in step: half the width times cos 45°, so a width of
     * 4 trims about 1.41 px from each end of the arrow shaft.
     */
    public void a(float width) {
        if (this.a_4.getStrokeWidth() != width) {
            this.a_4.setStrokeWidth(width);
            this.l = (float) ((width / 2.0f) * Math.cos(b));
            invalidateSelf();
        }
    }

    public void a(int color) {
        if (color != this.a_4.getColor()) {
            this.a_4.setColor(color);
            invalidateSelf();
        }
    }

    public void a(boolean spin) {
        if (this.g != spin) {
            this.g = spin;
            invalidateSelf();
        }
    }

    public void b(float gap) {
        if (gap != this.f) {
            this.f = gap;
            invalidateSelf();
        }
    }

    public void b(boolean mirrored) {
        if (this.j_2 != mirrored) {
            this.j_2 = mirrored;
            invalidateSelf();
        }
    }

    /**
     * Progress is stored as given, and draw() does not clamp it.
     */
    public void c(float progress) {
        if (this.k != progress) {
            this.k = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        boolean pointRight = true;
        // Values 0 and 1 fix the direction. For 3 the arrow points right only in a left-to-right
        // layout; for 2 or any other value, only in a right-to-left one.
        switch (this.m) {
            case 0:
                pointRight = false;
                break;
            case 1:
                break;
            case 3:
                if (android.support.v4.graphics.drawable.a.h(this) != View.LAYOUT_DIRECTION_LTR) {
                    pointRight = false;
                }
                break;
            default:
                if (android.support.v4.graphics.drawable.a.h(this) != View.LAYOUT_DIRECTION_RTL) {
                    pointRight = false;
                }
                break;
        }
        // Each arrow-head stroke is the diagonal of a square whose side is the head length, so a
        // head length of 8 gives about 11.31.
        float headBarLength = (float) Math.sqrt(this.c * this.c * 2.0f);
        headBarLength = a(this.d, headBarLength, this.k);
        float shaftLength = a(this.d, this.e, this.k);
        // At progress 0 every value here takes its bar form (length d, no trim, no angle), and at
        // 1 it takes its arrow form.
        float shaftCut = Math.round(a(0.0f, this.l, this.k));
        float headAngle = a(0.0f, b, this.k);
        float startAngle;
        float endAngle;
        if (pointRight) {
            startAngle = 0.0f;
        } else {
            startAngle = -180.0f;
        }
        if (pointRight) {
            endAngle = 180.0f;
        } else {
            endAngle = 0.0f;
        }
        // The spin goes from 0 to 180 degrees for a right-pointing result and from -180 to 0
        // otherwise, so half-way progress gives 90 or -90.
        float canvasRotation = a(startAngle, endAngle, this.k);
        float headDx = Math.round(headBarLength * Math.cos(headAngle));
        float headDy = Math.round(headBarLength * Math.sin(headAngle));
        this.h.rewind();
        // The outer strokes start one gap plus one stroke width from the centre line and end at
        // -l, just past it, so at full progress they meet the trimmed shaft tip.
        float barOffset = a(this.f + this.a_4.getStrokeWidth(), -this.l, this.k);
        float shaftStart = (-shaftLength) / 2.0f;
        // The path is built pointing left: both head strokes start at the left end of the shaft
        // and run right, one down and one up.
        this.h.moveTo(shaftStart + shaftCut, 0.0f);
        this.h.rLineTo(shaftLength - (2.0f * shaftCut), 0.0f);
        this.h.moveTo(shaftStart, barOffset);
        this.h.rLineTo(headDx, headDy);
        this.h.moveTo(shaftStart, -barOffset);
        this.h.rLineTo(headDx, -headDy);
        this.h.close();
        canvas.save();
        float strokeWidth = this.a_4.getStrokeWidth();
        // Vertical centre, snapped to whole pixels by the integer division
        float yOffset = (int) (bounds.height() - 3.0f * strokeWidth - this.f * 2.0f) / 4 * 2 + (strokeWidth * 1.5f + this.f);
        canvas.translate(bounds.centerX(), yOffset);
        // With spinning on, the interpolated angle turns the path, and its sign flips when
        // mirroring and pointing right differ. With spinning off, the path only flips 180 degrees
        // when it must point right.
        if (this.g) {
            if (this.j_2 ^ pointRight) {
                canvasRotation = -canvasRotation;
            }
            canvas.rotate(canvasRotation);
        } else if (pointRight) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.h, this.a_4);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != this.a_4.getAlpha()) {
            this.a_4.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.a_4.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.i_2;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.i_2;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
