/*
 * Blurs bitmaps in place with RenderScript's intrinsic blur using a caller-supplied context, and
 * can draw a View into a new bitmap for input.
 */
package kz.pelnera.android.umag;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;
import android.view.View;

public class RSBlurProcessor {

    private static final int MAX_RADIUS = 25;

    private RenderScript rs;

    public RSBlurProcessor(RenderScript rs) {
        this.rs = rs;
    }

    public static Bitmap getBitmapFromView(View view) {
        // Sized from the view's current width and height, which must be nonzero for bitmap
        // creation.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);

        return returnedBitmap;
    }

    public Bitmap blur(Bitmap bitmap, float radius, int hard) {
        // The intrinsic blur accepts radii up to 25, so 40 becomes 25.
        radius = radius > MAX_RADIUS ? MAX_RADIUS : radius;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Type t = new Type.Builder(rs, Element.RGBA_8888(rs))
                .setX(width)
                .setY(height)
                .setMipmaps(false)
                .create();

        Allocation input = Allocation.createTyped(rs, t);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setRadius(radius);
        input.copyFrom(bitmap);
        blur.setInput(input);
        blur.forEach(input);

        // Runs hard extra passes after the first: hard 2 gives three passes, zero or less gives
        // one.
        for (int i = 0; i < hard; i++) {
            blur.forEach(input);
        }

        // The result overwrites the caller's bitmap, which is also returned.
        input.copyTo(bitmap);

        input.destroy();
        blur.destroy();

        return bitmap;
    }


}
