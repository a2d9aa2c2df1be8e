/*
 * Builds a slide-in menu out of B4A views and runs it. `_initialize` creates a transparent
 * full-screen back panel and a slide panel that holds an optional shadow image and a two-line
 * list. The menu type picks the panel's position and its in and out animations. Rows come from
 * `_additem`, and `_show` and `_hide` move the panels and run the animations. Touching the back
 * panel or clicking a row hides the menu, except for type 2. A click calls the caller's sub named
 * after the event name plus "_Click". `_initialize` must run first, because it creates the `BA`
 * and every view wrapper the other methods use.
 */
package ixlevik.web.agenda_2020_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache of sub methods shared by every instance; only the first instance to initialize fills
     * it from this class.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The `BA` is created once per instance, but `class_globals` runs on every call, so a second
     * initialization replaces all view wrappers with fresh ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ixlevik.web.agenda_2020_free.slidemenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", ixlevik.web.agenda_2020_free.slidemenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mslidepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbackpanel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sf_m = null;
public Object _mmodule = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.ListViewWrapper _mlistview = null;
public anywheresoftware.b4a.objects.AnimationWrapper _minanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _moutanimation = null;
/**
 * Left position given to both panels by `_show`: 0 for types 0 and 3, a right-aligned offset for
 * type 1, the caller's `_centro` for type 2. `_additem` also reads it to choose the panel height.
 */
public int _cent = 0;
/**
 * `_colore1` is the list background, `_colore2` the title text color and `_colore3` the subtitle
 * and divider color.
 */
public int _colore1 = 0;
public int _colore2 = 0;
public int _colore3 = 0;
public int _tipo = 0;
public b4a.example.dateutils _dateutils = null;
public ixlevik.web.agenda_2020_free.main _main = null;
public ixlevik.web.agenda_2020_free.slidingpanels _slidingpanels = null;
public ixlevik.web.agenda_2020_free.allarmi _allarmi = null;
public ixlevik.web.agenda_2020_free.starter _starter = null;
public ixlevik.web.agenda_2020_free.wid_age_var _wid_age_var = null;
public String  _abilita() throws Exception{
// Restores the full background color that `_disabilita` dimmed.
_mlistview.setColor(_colore1);
_mlistview.setEnabled(__c.True);
return "";
}
public String  _additem(String _title,String _subtitle,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image,Object _value) throws Exception{
ixlevik.web.agenda_2020_free.slidemenu._actionitem _item = null;
_item = new ixlevik.web.agenda_2020_free.slidemenu._actionitem();
_item.Initialize();
_item.Text = _title;
_item.Image = _image;
_item.Value = _value;
// Without an initialized image the row gets a null bitmap, so no icon is drawn.
if (__c.Not(_image.IsInitialized())) { 
_mlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_subtitle),(android.graphics.Bitmap)(__c.Null),_value);
 }else {
_mlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_subtitle),(android.graphics.Bitmap)(_image.getObject()),_value);
 };
// Resize the panel, the shadow image and the list when the shadow is in use
if (_sf_m.IsInitialized()) { 
// With `_cent` at 0 the panel fills the screen height less 20 dip. Otherwise it leaves a gap equal
// to its top offset below it as well.
if (_cent==0) { 
_mslidepanel.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent(20)));
 }else {
_mslidepanel.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-_mslidepanel.getTop()*2));
 };
_sf_m.setHeight(_mslidepanel.getHeight());
// The list stays 7 dip shorter than the panel so the shadow shows along the bottom.
_mlistview.setHeight((int) (_mslidepanel.getHeight()-__c.DipToCurrent(7)));
 };
return "";
}
public String  _class_globals() throws Exception{
// Resets every field to a new wrapper or zero, which is why `_initialize` must follow before views
// are used.
_mslidepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mbackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_sf_m = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mmodule = new Object();
_meventname = "";
_mlistview = new anywheresoftware.b4a.objects.ListViewWrapper();
_minanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_moutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_cent = 0;
_colore1 = 0;
_colore2 = 0;
_colore3 = 0;
_tipo = 0;
return "";
}
public String  _disabilita() throws Exception{
int[] _arga = null;
// For 0xFF336699 this gives {255, 51, 102, 153}; the alpha becomes 255/2 = 127.5, truncated to 127
// by the int cast.
_arga = _getargb(_colore1);
// Half the alpha to show the list as disabled
_mlistview.setColor(__c.Colors.ARGB((int) (_arga[(int) (0)]/(double)2),_arga[(int) (1)],_arga[(int) (2)],_arga[(int) (3)]));
_mlistview.setEnabled(__c.False);
return "";
}
// Splits a color into its alpha, red, green and blue components
public int[]  _getargb(int _iargb) throws Exception{
int[] _argb = null;
_argb = new int[(int) (4)];
// Masking before the unsigned shift keeps the alpha within 0..255 even though a set top bit makes
// the int negative.
_argb[(int) (0)] = __c.Bit.UnsignedShiftRight(__c.Bit.And(_iargb,(int) (0xff000000)),(int) (24));
_argb[(int) (1)] = __c.Bit.UnsignedShiftRight(__c.Bit.And(_iargb,(int) (0xff0000)),(int) (16));
_argb[(int) (2)] = __c.Bit.UnsignedShiftRight(__c.Bit.And(_iargb,(int) (0xff00)),(int) (8));
_argb[(int) (3)] = __c.Bit.And(_iargb,(int) (0xff));
return _argb;
}
public String  _hide() throws Exception{
if (_isvisible()) { 
// Both panels are first moved left by their own width; the out animation's starting offset then
// draws the slide panel back at its old place and moves it away.
_mbackpanel.setLeft((int) (-_mbackpanel.getWidth()));
_mslidepanel.setLeft((int) (-_mslidepanel.getWidth()));
// The slide panel stays visible during the animation; `_out_animationend`, raised through the
// event name "Out", then hides it.
_moutanimation.Start((android.view.View)(_mslidepanel.getObject()));
 };
return "";
}
public boolean  _hide_shadow() throws Exception{
_sf_m.setVisible(__c.False);
// Always returns False.
return __c.False;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,Object _module,String _eventname,int _centro,int _top,int _width,int _itemheight,float _escala,int _fontsize,int _colore,int _colore_s,int _colore_t,int _tipo) throws Exception{
innerInitialize(_ba);
_colore1 = _colore;
_colore2 = _colore_s;
_colore3 = _colore_t;
this._tipo = _tipo;
// Panel width is the scaled width plus 10 dip; for example width 200, `_escala` 1.5 and a density
// of 1 give 310 px.
int _pwidth = (int) (_width*_escala+__c.DipToCurrent(10));
_mmodule = _module;
_meventname = _eventname;
_mslidepanel.Initialize(ba,"mSlidePanel");
_mlistview.Initialize(ba,"mListView");
_mlistview.getTwoLinesAndBitmap().SecondLabel.setVisible(__c.True);
_mlistview.getTwoLinesAndBitmap().setItemHeight((int) (_itemheight*_escala));
_mlistview.getTwoLinesAndBitmap().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
// The title fills the top 70% of a row and the subtitle starts at 60%; with an item height of 60
// and scale 1, the title is 42 px high and the subtitle top is 36.
_mlistview.getTwoLinesAndBitmap().Label.setHeight((int) (_mlistview.getTwoLinesAndBitmap().getItemHeight()*0.7));
_mlistview.getTwoLinesAndBitmap().Label.setTop((int) (0));
_mlistview.getTwoLinesAndBitmap().SecondLabel.setTop((int) (_mlistview.getTwoLinesAndBitmap().getItemHeight()*0.6));
_mlistview.getTwoLinesAndBitmap().SecondLabel.setTextColor(_colore3);
_mlistview.getTwoLinesAndBitmap().Label.setTextSize(_fontsize);
_mlistview.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (_fontsize*0.6));
_mlistview.getTwoLinesAndBitmap().Label.setTextColor(_colore2);
// The icon sits 13 dip from the left and top and is 24 dip square, all multiplied by the scale.
_mlistview.getTwoLinesAndBitmap().ImageView.SetLayout((int) (__c.DipToCurrent((int) (13))*_escala),(int) (__c.DipToCurrent((int) (13))*_escala),(int) (__c.DipToCurrent((int) (24))*_escala),(int) (__c.DipToCurrent((int) (24))*_escala));
_mlistview.getTwoLinesAndBitmap().Label.setLeft((int) (_mlistview.getTwoLinesAndBitmap().Label.getLeft()*_escala));
_mlistview.getTwoLinesAndBitmap().SecondLabel.setLeft(_mlistview.getTwoLinesAndBitmap().Label.getLeft());
_mlistview.setColor(_colore);
_mlistview.setScrollingBackgroundColor(__c.Colors.Transparent);
// Shadow image behind the list, unless the background is black or the menu type is 2
if (_colore!=__c.Colors.Black && _tipo!=2) { 
_sf_m.Initialize(ba,"");
_sf_m.setGravity(__c.Gravity.FILL);
_sf_m.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"sf_m_1.png").getObject()));
 };
// One-pixel divider drawn in the subtitle color.
_setdivider(_mlistview,_colore3,(int) (1));
// Position and animations depend on the menu type
if (_tipo==0) { 
_cent = (int) (0);
// Type 0 slides in from the left by the full panel width.
_minanimation.InitializeTranslate(ba,"",(float) (-_pwidth),(float) (0),(float) (0),(float) (0));
_moutanimation.InitializeTranslate(ba,"Out",(float) (_pwidth),(float) (0),(float) (0),(float) (0));
 }else if(_tipo==1) { 
// Type 1 is right-aligned: a 1080 px screen, 10 dip = 10 px and a 310 px panel give `_cent` 780,
// so the panel overhangs the right edge by 10 dip.
_cent = (int) (__c.PerXToCurrent((float) (100),ba)+__c.DipToCurrent((int) (10))-_pwidth);
_minanimation.InitializeTranslate(ba,"",__c.PerXToCurrent((float) (100),ba)-_cent,(float) (0),(float) (0),(float) (0));
// After `_hide` sets left to -pwidth, an offset of `_cent`+pwidth places the panel at `_cent`, and
// screen width + pwidth carries it off the right edge.
_moutanimation.InitializeTranslate(ba,"Out",(float) (_cent+_pwidth),(float) (0),(float) (__c.PerXToCurrent((float) (100),ba)+_pwidth),(float) (0));
 }else if(_tipo==2) { 
// Type 2 stays at the caller's position; both animations have zero offsets, so showing and hiding
// are not animated movements.
_cent = _centro;
_minanimation.InitializeTranslate(ba,"",(float) (0),(float) (0),(float) (0),(float) (0));
_moutanimation.InitializeTranslate(ba,"",(float) (0),(float) (0),(float) (0),(float) (0));
// Centers the icon vertically in the row: an item height of 60 and scale 1 give (30 − 12) = 18 px.
_mlistview.getTwoLinesAndBitmap().ImageView.setTop((int) ((_itemheight/(double)2-__c.DipToCurrent((int) (12)))*_escala));
 }else if(_tipo==3) { 
_cent = (int) (0);
// Type 3 moves vertically on entry, with an offset based on the screen height minus the current
// list height.
_minanimation.InitializeTranslate(ba,"",(float) (0),__c.PerYToCurrent((float) (100),ba)-_mlistview.getHeight(),(float) (0),(float) (0));
_moutanimation.InitializeTranslate(ba,"Out",(float) (_pwidth),(float) (0),(float) (_pwidth),__c.PerYToCurrent((float) (100),ba)-_mlistview.getHeight());
_mlistview.getTwoLinesAndBitmap().ImageView.setLeft((int) (_mlistview.getTwoLinesAndBitmap().ImageView.getLeft()+__c.DipToCurrent((int) (2))*_escala));
 };
// The menu enters in 300 ms and leaves in 200 ms.
_minanimation.setDuration((long) (300));
_moutanimation.setDuration((long) (200));
_mbackpanel.Initialize(ba,"mBackPanel");
_mbackpanel.setColor(__c.Colors.Transparent);
// The full-screen back panel starts one screen width off the left edge, so it catches no touches
// until `_show` moves it to `_cent`.
_parent.AddView((android.view.View)(_mbackpanel.getObject()),(int) (-__c.PerXToCurrent((float) (100),ba)),_top,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// The slide panel runs from `_top` to the bottom of the screen.
_parent.AddView((android.view.View)(_mslidepanel.getObject()),(int) (0),_top,_pwidth,(int) (__c.PerYToCurrent((float) (100),ba)-_top));
if (_colore!=__c.Colors.Black && _tipo!=2) { 
_mslidepanel.AddView((android.view.View)(_sf_m.getObject()),(int) (0),(int) (0),_mslidepanel.getWidth(),_mslidepanel.getHeight());
 };
// The list is 9 dip narrower than the panel, leaving a strip on the right where the shadow shows.
_mslidepanel.AddView((android.view.View)(_mlistview.getObject()),(int) (0),(int) (0),(int) (_mslidepanel.getWidth()-__c.DipToCurrent((int) (9))),_mslidepanel.getHeight());
_mslidepanel.setVisible(__c.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _mslidepanel.getVisible();
}
public String  _mbackpanel_touch(int _action,float _x,float _y) throws Exception{
// Action 1 is a touch release, so the menu hides when the finger lifts and not when it goes down;
// type 2 never hides this way.
if (_action==1 && _tipo!=2) { 
_hide();};
return "";
}
public String  _mlistview_itemclick(int _itemposition,Object _value) throws Exception{
if (_tipo!=2) { 
_hide();};
// For event name "Menu" this calls Menu_Click with the row's value; when no such sub exists the
// click is dropped silently.
String _subname = _meventname+"_Click";
if (__c.SubExists(ba,_mmodule,_subname)) { 
__c.CallSubNew2(ba,_mmodule,_subname,_value);
 };
return "";
}
public String  _num_item(int _numitem) throws Exception{
// Sizes the panel to exactly `_numitem` rows plus 3 dip.
_mslidepanel.setHeight((int) (_mlistview.getTwoLinesAndBitmap().getItemHeight()*_numitem+__c.DipToCurrent((int) (3))));
return "";
}
public String  _out_animationend() throws Exception{
_mslidepanel.setVisible(__c.False);
return "";
}
public String  _setdivider(anywheresoftware.b4a.objects.ListViewWrapper _lv,int _color,int _dividerheight) throws Exception{
// Divider color and height are set by reflection on the native list view.
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lv.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_color,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dividerheight),"java.lang.int");
return "";
}
public String  _show() throws Exception{
// Does nothing when already shown. The back panel is raised before the slide panel so the slide
// panel ends up above it.
if (_isvisible()==__c.False) { 
_mbackpanel.BringToFront();
_mslidepanel.BringToFront();
_mbackpanel.setLeft(_cent);
_mslidepanel.setLeft(_cent);
_mslidepanel.setVisible(__c.True);
_minanimation.Start((android.view.View)(_mslidepanel.getObject()));
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender and reports that no sub is handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Record of a row's text, image and value; `Initialize` marks it initialized and fills empty
 * defaults.
 */
public static class _actionitem{
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Image;
public Object Value;
public void Initialize() {
IsInitialized = true;
Text = "";
Image = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
Value = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
