// Stand-in for the B4A runtime's CanvasWrapper (no registry serves it): draws on a bitmap of the
// view's size that starts with the view's background and becomes its new background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class CanvasWrapper {
    private Canvas canvas;

    public void Initialize(View target) {
        ViewGroup.LayoutParams p = target.getLayoutParams();
        Bitmap bitmap = Bitmap.createBitmap(p.width, p.height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable background = target.getBackground();
        if (background != null) {
            background.setBounds(0, 0, p.width, p.height);
            background.draw(canvas);
        }
        target.setBackground(new android.graphics.drawable.BitmapDrawable(target.getResources(), bitmap));
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    /**
     * This stub only holds a bitmap and reports whether one is set, unlike B4A's BitmapWrapper,
     * which can also load bitmaps from files and report their size.
     */
    public static class BitmapWrapper {
        private Bitmap bitmap;

        public boolean IsInitialized() {
            return bitmap != null;
        }

        public Bitmap getObject() {
            return bitmap;
        }

        public void setObject(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
