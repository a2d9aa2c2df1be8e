// Stand-in for the B4A runtime's ListViewWrapper (no registry serves it): a ListView whose rows are
// built from the TwoLinesAndBitmap template; a tapped row raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final TwoLinesAndBitmapLayout twoLinesAndBitmap = new TwoLinesAndBitmapLayout();
    private final ArrayList<Object[]> items = new ArrayList<Object[]>();

    public static class TwoLinesAndBitmapLayout {
        public LabelWrapper Label = new LabelWrapper();
        public LabelWrapper SecondLabel = new LabelWrapper();
        public ImageViewWrapper ImageView = new ImageViewWrapper();
        private int itemHeight = Common.DipToCurrent(60);

        public int getItemHeight() {
            return itemHeight;
        }

        public void setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
        }
    }

    @Override
    public void Initialize(final BA ba, String eventName) {
        super.Initialize(ba, eventName);
        twoLinesAndBitmap.ImageView.Initialize(ba, "");
        twoLinesAndBitmap.ImageView.SetLayout(Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(50), Common.DipToCurrent(50));
        twoLinesAndBitmap.Label.Initialize(ba, "");
        twoLinesAndBitmap.Label.SetLayout(Common.DipToCurrent(60), Common.DipToCurrent(5), -1, Common.DipToCurrent(30));
        twoLinesAndBitmap.Label.setTextSize(18);
        twoLinesAndBitmap.SecondLabel.Initialize(ba, "");
        twoLinesAndBitmap.SecondLabel.SetLayout(Common.DipToCurrent(60), Common.DipToCurrent(35), -1, Common.DipToCurrent(20));
        twoLinesAndBitmap.SecondLabel.setTextSize(14);
        getObject().setAdapter(new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position)[3];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                Object[] item = items.get(position);
                BALayout row = new BALayout(parent.getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, twoLinesAndBitmap.itemHeight));
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(twoLinesAndBitmap.ImageView.getObject().getScaleType());
                image.setImageBitmap((Bitmap) item[2]);
                row.addView(copy(twoLinesAndBitmap.ImageView, image));
                row.addView(label(twoLinesAndBitmap.Label, (CharSequence) item[0]));
                row.addView(label(twoLinesAndBitmap.SecondLabel, (CharSequence) item[1]));
                return row;
            }
        });
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent2(getObject(), false, ListViewWrapper.this.eventName + "_itemclick", false, position, items.get(position)[3]);
            }
        });
    }

    private static View copy(ViewWrapper<?> template, View view) {
        BALayout.LayoutParams p = (BALayout.LayoutParams) template.getObject().getLayoutParams();
        view.setLayoutParams(new BALayout.LayoutParams(p.left, p.top, p.width, p.height));
        view.setVisibility(template.getObject().getVisibility());
        return view;
    }

    private static View label(LabelWrapper template, CharSequence text) {
        TextView from = template.getObject(), label = new TextView(from.getContext());
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
        label.setTextColor(from.getTextColors());
        label.setGravity(from.getGravity());
        return copy(template, label);
    }

    @Override
    protected ListView createView(Context context) {
        return new ListView(context);
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return twoLinesAndBitmap;
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        items.add(new Object[] {text1, text2, bitmap, value});
        ((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
    }

    public void setScrollingBackgroundColor(int color) {
        getObject().setCacheColorHint(color);
    }
}
