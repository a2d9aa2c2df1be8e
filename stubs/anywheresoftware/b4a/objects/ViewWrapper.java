// Stand-in for the B4A runtime's ViewWrapper (no registry serves it): wraps an Android view, whose
// left, top, width and height are its BALayout.LayoutParams in the parent panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    protected BA ba;
    protected String eventName;
    private T object;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(createView(ba.context));
    }

    protected T createView(Context context) {
        throw new UnsupportedOperationException();
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    private ViewGroup.LayoutParams params() {
        if (object.getLayoutParams() == null)
            object.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
        return object.getLayoutParams();
    }

    private BALayout.LayoutParams position() {
        return (BALayout.LayoutParams) params();
    }

    public int getLeft() {
        return position().left;
    }

    public void setLeft(int left) {
        position().left = left;
        object.requestLayout();
    }

    public int getTop() {
        return position().top;
    }

    public void setTop(int top) {
        position().top = top;
        object.requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        object.requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        object.requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    public boolean getVisible() {
        return object.getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        object.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return object.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        object.setEnabled(enabled);
    }

    public void setColor(int color) {
        object.setBackgroundColor(color);
    }

    public Object getTag() {
        return object.getTag();
    }

    public void setTag(Object tag) {
        object.setTag(tag);
    }

    public Drawable getBackground() {
        return object.getBackground();
    }

    public void setBackground(Drawable background) {
        object.setBackground(background);
    }

    public void BringToFront() {
        object.bringToFront();
    }

    public void SendToBack() {
        ViewGroup parent = (ViewGroup) object.getParent();
        parent.removeView(object);
        parent.addView(object, 0);
    }

    public void Invalidate() {
        object.invalidate();
    }
}
