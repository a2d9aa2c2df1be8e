// Stand-in for the DrawingView library (com.mukesh:drawingview, not on Maven Central): a view that
// draws finger strokes with a pen or erases them, loads a bitmap and saves what it shows.
package com.mukesh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DrawingView extends View {
    private static final PorterDuffXfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Canvas canvas;
    private int penColor = 0xFF000000;
    private float penSize = 5, eraserSize = 20, lastX, lastY;
    private boolean erasing;

    public DrawingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void initializePen() {
        erasing = false;
    }

    public void initializeEraser() {
        erasing = true;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void setPenSize(float size) {
        penSize = size;
    }

    public void setEraserSize(float size) {
        eraserSize = size;
    }

    /** The drawing becomes the bitmap, stretched to the view. */
    public void loadImage(Bitmap image) {
        bitmap = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : image.getWidth(), getHeight() > 0 ? getHeight() : image.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawBitmap(image, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        invalidate();
    }

    public void saveImage(String path, String name, Bitmap.CompressFormat format, int quality) {
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(shown));
        try (FileOutputStream out = new FileOutputStream(new File(path, name))) {
            shown.compress(format, quality, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        if (old != null)
            canvas.drawBitmap(old, null, new Rect(0, 0, w, h), null);
    }

    @Override
    protected void onDraw(Canvas c) {
        if (bitmap != null)
            c.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE || e.getActionMasked() == MotionEvent.ACTION_UP) {
            paint.setColor(penColor);
            paint.setStrokeWidth(erasing ? eraserSize : penSize);
            paint.setXfermode(erasing ? CLEAR : null);
            canvas.drawLine(lastX, lastY, e.getX(), e.getY(), paint);
            invalidate();
        }
        lastX = e.getX();
        lastY = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_UP)
            performClick();
        return true;
    }
}
