// Stand-in for the B4A runtime's BALayout (no registry serves it): a ViewGroup that places each
// child at the left, top, width and height of its LayoutParams.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    private static int size(int spec, int wanted) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY || wanted < 0 ? MeasureSpec.getSize(spec) : wanted;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ViewGroup.LayoutParams own = getLayoutParams();
        int w = size(widthSpec, own == null ? -1 : own.width), h = size(heightSpec, own == null ? -1 : own.height);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams p = (LayoutParams) getChildAt(i).getLayoutParams();
            // A negative size (MATCH_PARENT) fills the rest of the panel.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(p.width < 0 ? w - p.left : p.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(p.height < 0 ? h - p.top : p.height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LayoutParams p = (LayoutParams) v.getLayoutParams();
            v.layout(p.left, p.top, p.left + v.getMeasuredWidth(), p.top + v.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, -1, -1);
    }
}
