/*
 * Builds a custom message box over an activity and slides it in and out with translate animations.
 * The box is a full-screen transparent back panel holding a shadow and a centered colored panel
 * with an icon, a title, a scrolling message area and up to three buttons tagged "yes", "no" and
 * "cancel". `_initialize` must be called first, because it creates every view, lays them out and
 * starts the slide-in. The `show*`, `set_icon*` and `mbicon_top` calls then rearrange or refill
 * that layout. A finger lifted on a button or on the back panel disables the buttons and schedules
 * the caller module's `<event>_risp` sub. `chiude_box` slides the box out, removes its views and
 * calls main's "abilita_pan" sub.
 */
package ixlevik.web.agenda_2020_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class miomsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Name-to-method table shared by every instance; it is filled by reflection only when the
     * first instance is initialized.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs `class_globals` on every call. A second
     * `_initialize` on the same instance therefore replaces all the view wrappers. In shell mode
     * `class_globals` is invoked by reflection; otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ixlevik.web.agenda_2020_free.miomsgbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", ixlevik.web.agenda_2020_free.miomsgbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _msgscrollview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _mbicon = null;
/**
 * Module that receives the `<event>_risp` callback; set from `_module` in `_initialize`.
 */
public Object _msgmodule = null;
/**
 * Its drawable is used only by `showshadow`, as the shadow panel background.
 */
public ixlevik.web.agenda_2020_free.rectdrawable _rdr = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow = null;
/**
 * Event prefix given to `_initialize`; the callback sub name is this value plus "_risp".
 */
public String _msgboxevent = "";
/**
 * Orientation and button count kept from `_initialize` so that `showseparators` can draw matching
 * dividers later.
 */
public String _msgorientation = "";
public String _icona = "";
public int _msgnumberofbuttons = 0;
/**
 * Final left edge of the back panel once the slide-in ends; `class_globals` sets it to 0 and
 * nothing here changes it.
 */
public int _pos_box = 0;
public int _c_1 = 0;
public int _bt_textsize = 0;
public int _buttonsize = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _yesbuttonpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _nobuttonpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _cancelbuttonpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.LabelWrapper _message = null;
public anywheresoftware.b4a.objects.LabelWrapper _yesbuttoncaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _nobuttoncaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _cancelbuttoncaption = null;
/**
 * Tag of the last button lifted on: "yes", "no" or "cancel". A touch on the back panel leaves it
 * unchanged, so it keeps the previous value or "" after `class_globals`.
 */
public String _buttonselected = "";
public anywheresoftware.b4a.objects.AnimationWrapper _m1 = null;
/**
 * After `class_globals` this field refers to the same AnimationWrapper as the translate animation,
 * so setting its duration sets the duration of the animation started next.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _animations = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon1 = null;
public b4a.example.dateutils _dateutils = null;
public ixlevik.web.agenda_2020_free.main _main = null;
public ixlevik.web.agenda_2020_free.slidingpanels _slidingpanels = null;
public ixlevik.web.agenda_2020_free.allarmi _allarmi = null;
public ixlevik.web.agenda_2020_free.starter _starter = null;
public ixlevik.web.agenda_2020_free.wid_age_var _wid_age_var = null;
public String  _apre_box() throws Exception{
_backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backpanel.BringToFront();
// slide the box in from the right edge
_m1.InitializeTranslate(ba,"apre_box",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_pos_box),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// 400 ms in; `chiude_box` uses 200 ms out. The duration is set after `InitializeTranslate`, so it
// applies to the freshly built animation.
_animations.setDuration((long) (400));
_m1.Start((android.view.View)(_backpanel.getObject()));
return "";
}
/**
 * Runs through the "apre_box" event prefix when the slide-in ends. The translate animation only
 * moves the drawing, so the left edge is set here to keep the panel on screen. With `_pos_box` 0,
 * the panel starts at left = 100%x, moves by -100%x and ends at left 0.
 */
public String  _apre_box_animationend() throws Exception{
_backpanel.setLeft(_pos_box);
return "";
}
/**
 * Action 1 is a finger lift. The full-screen back panel receives touches anywhere in the box area,
 * so this is the path that dismisses without a button; `_buttonselected` keeps its old value.
 */
public String  _backpanel_touch(int _action,float _x,float _y) throws Exception{
// When the finger lifts, notify the caller module through its <event>_risp sub, with no button
// selected; the buttons are disabled first, as a pressed button does.
if (_action==1) { 
_but_disable();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_msgmodule,_msgboxevent+"_risp")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_msgmodule,_msgboxevent+"_risp");};
 };
return "";
}
/**
 * Stops further presses after the first answer, so the callback is not scheduled twice from the
 * buttons. `but_enable` turns them back on.
 */
public String  _but_disable() throws Exception{
_yesbuttonpanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nobuttonpanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_cancelbuttonpanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _but_enable() throws Exception{
_yesbuttonpanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_nobuttonpanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cancelbuttonpanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Uses the "chiude_box" prefix, so `chiude_box_animationend` runs when the slide-out finishes.
 */
public String  _chiude_box() throws Exception{
// slide the box out to the right edge
_m1.InitializeTranslate(ba,"chiude_box",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_pos_box,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_animations.setDuration((long) (200));
_m1.Start((android.view.View)(_backpanel.getObject()));
return "";
}
/**
 * Parks the back panel off screen at left = 100%x, where `apre_box` expects it to start. It also
 * removes all of its children, so showing another box needs a new `_initialize`. Main's
 * "abilita_pan" is scheduled after this event returns.
 */
public String  _chiude_box_animationend() throws Exception{
_backpanel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_backpanel.SendToBack();
_backpanel.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(_main.getObject()),"abilita_pan");
return "";
}
/**
 * Resets every field to fresh, uninitialized wrappers and zero or empty values. Views exist only
 * after `_initialize` calls `Initialize` on them.
 */
public String  _class_globals() throws Exception{
_rdr = new ixlevik.web.agenda_2020_free.rectdrawable();
_msgscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mbicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_msgmodule = new Object();
_backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_shadow = new anywheresoftware.b4a.objects.PanelWrapper();
_msgboxevent = "";
_msgorientation = "";
_icona = "";
_msgnumberofbuttons = 0;
_pos_box = 0;
_c_1 = 0;
_bt_textsize = 0;
_buttonsize = 0;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_yesbuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_nobuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cancelbuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_message = new anywheresoftware.b4a.objects.LabelWrapper();
_yesbuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_nobuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_cancelbuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_buttonselected = "";
_m1 = new anywheresoftware.b4a.objects.AnimationWrapper();
_animations = new anywheresoftware.b4a.objects.AnimationWrapper();
// Aliases `_animations` to `_m1`; the wrapper created on the line above is dropped.
_animations = _m1;
_pos_box = (int) (0);
_icon1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Builds the whole box on _activity and starts sliding it in. panelwidth and panelheight are in
 * pixels. buttonheightdip is the button height in dip. numberofbuttons divides the panel width
 * in horizontal mode, so 0 gives an infinite width before the int cast. iconfile is an asset name,
 * and an empty name means no icon.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _event,String _yescaption,String _nocaption,String _cancelcaption,String _orientation,int _numberofbuttons,double _panelwidth,double _panelheight,int _textcolor,int _titlecolor,int _messagecolor,int _bcolorselected,int _buttoncolor,int _buttonheightdip,String _iconfile) throws Exception{
// Must run before anything else here, because `class_globals` creates the wrappers used below.
innerInitialize(_ba);
// `CallSubNew` runs main's "disabilita_pan" immediately, unlike the delayed "abilita_pan" call
// made when the box closes.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"disabilita_pan");
_icona = _iconfile;
// Checking for null before `equals` means a null or empty icon name loads nothing, so `_icon1`
// stays uninitialized and the title is moved left below.
if (_icona!= null && (_icona).equals("") == false) { 
_icon1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icona);
 };
_msgmodule = _module;
_msgorientation = _orientation;
_msgnumberofbuttons = _numberofbuttons;
// scale factor relative to a 320x480dip reference screen
String _factor1 = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)))-1));
// Damps the screen-size ratio to 30 % and adds 1. On a 720x1280 px screen at density 2:
// (720+1280)/(640+960)-1 = 0.25, so factor = 1.075. The number passes through a string and is
// parsed again wherever it is used.
String _factor = BA.NumberToString(Double.parseDouble(_factor1)*0.3+1);
_msgboxevent = _event;
_c_1 = _bcolorselected;
// Only the back panel and the three button panels get event names, "BackPanel" and
// "PressedButton", which route their touches to `backpanel_touch` and `pressedbutton_touch`.
_backpanel.Initialize(ba,"BackPanel");
_panel.Initialize(ba,"");
_shadow.Initialize(ba,"");
_mbicon.Initialize(ba,"");
_mbicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_title.Initialize(ba,"");
_msgscrollview.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_message.Initialize(ba,"");
_yesbuttonpanel.Initialize(ba,"PressedButton");
_nobuttonpanel.Initialize(ba,"PressedButton");
_cancelbuttonpanel.Initialize(ba,"PressedButton");
_yesbuttoncaption.Initialize(ba,"");
_nobuttoncaption.Initialize(ba,"");
_cancelbuttoncaption.Initialize(ba,"");
// The back panel is added one screen width to the right, fully off screen, and covers the whole
// screen once it slides in.
_activity.AddView((android.view.View)(_backpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_backpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_backpanel.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_panel.setWidth((int) (_panelwidth));
_panel.setHeight((int) (_panelheight));
_panel.setColor(_bcolorselected);
// Centers the panel. For example, a 600 px wide panel on a 720 px screen gets left = (720-600)/2 =
// 60.
_panel.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_panel.getWidth())/(double)2));
_panel.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_panel.getHeight())/(double)2));
// The shadow extends 6·factor dip left and 4·factor dip above the panel and is 15·factor dip
// larger each way. With factor 1.075 at density 2 it starts about 13 px left of the panel and is
// about 32 px wider.
_backpanel.AddView((android.view.View)(_shadow.getObject()),(int) (_panel.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))*Double.parseDouble(_factor)),(int) (_panel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*Double.parseDouble(_factor)),(int) (_panel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*Double.parseDouble(_factor)),(int) (_panel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*Double.parseDouble(_factor)));
// Puts the shadow behind the panel inside the back panel.
_shadow.SendToBack();
int _buttonheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(_buttonheightdip);
_panel.AddView((android.view.View)(_mbicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The title starts at 60 dip, just right of the 50 dip icon placed at 5 dip.
_panel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_panel.AddView((android.view.View)(_msgscrollview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_panel.AddView((android.view.View)(_yesbuttonpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_panel.getHeight()-_buttonheight),_buttonheight,_buttonheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_panel.AddView((android.view.View)(_nobuttonpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_panel.getHeight()-_buttonheight),_buttonheight,_buttonheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_panel.AddView((android.view.View)(_cancelbuttonpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_panel.getHeight()-_buttonheight),_buttonheight,_buttonheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_msgscrollview.getPanel().AddView((android.view.View)(_message.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_msgscrollview.getWidth(),_msgscrollview.getHeight());
_message.setHeight((int) ((_yesbuttonpanel.getTop()-_message.getTop())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The scroll view is made 1.5 times the panel height, and its inner panel matches that height,
// until a `show*` call resizes them.
_msgscrollview.setHeight((int) (_panel.getHeight()*1.5));
_msgscrollview.getPanel().setHeight(_msgscrollview.getHeight());
// vertical layout: buttons stacked at the bottom of the panel
if (_orientation.toUpperCase().equals("V")) { 
// The first button is raised by the full stack height. For example, an 800 px panel with 100 px
// buttons and 3 buttons puts "yes" at 500 and "no" at 500+100+2dip.
_yesbuttonpanel.setTop((int) (_panel.getHeight()-(_buttonheight*_numberofbuttons)));
_nobuttonpanel.setTop((int) (_yesbuttonpanel.getTop()+_buttonheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_cancelbuttonpanel.setTop((int) (_nobuttonpanel.getTop()+_buttonheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 };
// Without a loaded icon, the title moves to 5 dip so it takes the icon's place.
if (_icon1.IsInitialized()) { 
_mbicon.SetBackgroundImageNew((android.graphics.Bitmap)(_icon1.getObject()));
 }else {
_title.setText(BA.ObjectToCharSequence(_title.getText().trim()));
_title.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
_title.setWidth((int) (_panel.getWidth()-_title.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_title.setTextColor(_textcolor);
// Title text grows by the screen factor plus 4; the message text below grows by the factor plus 1.
_title.setTextSize((float) (_title.getTextSize()*Double.parseDouble(_factor)+4));
_title.setColor(_titlecolor);
_message.setWidth((int) (_panel.getWidth()-_message.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_message.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_message.setTextColor(_messagecolor);
_message.setTextSize((float) (_message.getTextSize()*Double.parseDouble(_factor)+1));
_bt_textsize = (int) (_message.getTextSize());
// Shrinks button captions when the text is taller than a third of the button height. For example,
// 60 px buttons give a limit of 20, so a text size of 25 becomes 16.
if (_buttonheight/(double)3<_bt_textsize) { 
_bt_textsize = (int) (_message.getTextSize()/(double)1.5);};
_yesbuttoncaption.setTextSize(_bt_textsize);
_nobuttoncaption.setTextSize(_bt_textsize);
_cancelbuttoncaption.setTextSize(_bt_textsize);
if (_orientation.toUpperCase().equals("V")) { 
_buttonsize = _panel.getWidth();
 }else {
// Horizontal buttons share the width with a 2 px cut each; a 600 px panel with 3 buttons gives 198
// px. A `_numberofbuttons` of 0 divides by zero here.
_buttonsize = (int) ((_panel.getWidth()/(double)_numberofbuttons)-2);
 };
_yesbuttonpanel.setWidth(_buttonsize);
_yesbuttonpanel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// These tags are what `pressedbutton_touch` copies into `_buttonselected`.
_yesbuttonpanel.setTag((Object)("yes"));
_yesbuttonpanel.AddView((android.view.View)(_yesbuttoncaption.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_yesbuttonpanel.getWidth(),_yesbuttonpanel.getHeight());
_yesbuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_yesbuttoncaption.setTextColor(_buttoncolor);
// An empty caption falls back to the English default.
if (_yescaption.equals("")) { 
_yesbuttoncaption.setText(BA.ObjectToCharSequence("Yes"));}
else {
_yesbuttoncaption.setText(BA.ObjectToCharSequence(_yescaption));};
_nobuttonpanel.setWidth(_buttonsize);
if (_orientation.toUpperCase().equals("V")) { 
_nobuttonpanel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 }else {
// Horizontal placement puts "no" 3 dip after "yes" and "cancel" 6 dip after both. In the 198 px
// example at density 2 they sit at 204 and 408, with "yes" at 2.
_nobuttonpanel.setLeft(_yesbuttonpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 };
_nobuttonpanel.setTag((Object)("no"));
_nobuttonpanel.AddView((android.view.View)(_nobuttoncaption.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_nobuttonpanel.getWidth(),_nobuttonpanel.getHeight());
_nobuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_nobuttoncaption.setTextColor(_buttoncolor);
if (_nocaption.equals("")) { 
_nobuttoncaption.setText(BA.ObjectToCharSequence("No"));}
else {
_nobuttoncaption.setText(BA.ObjectToCharSequence(_nocaption));};
_cancelbuttonpanel.setWidth(_buttonsize);
if (_orientation.toUpperCase().equals("V")) { 
_cancelbuttonpanel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 }else {
_cancelbuttonpanel.setLeft(_yesbuttonpanel.getWidth()+_nobuttonpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
 };
_cancelbuttonpanel.setTag((Object)("cancel"));
_cancelbuttonpanel.AddView((android.view.View)(_cancelbuttoncaption.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_cancelbuttonpanel.getWidth(),_cancelbuttonpanel.getHeight());
_cancelbuttoncaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cancelbuttoncaption.setTextColor(_buttoncolor);
if (_cancelcaption.equals("")) { 
_cancelbuttoncaption.setText(BA.ObjectToCharSequence("Cancel"));}
else {
_cancelbuttoncaption.setText(BA.ObjectToCharSequence(_cancelcaption));};
// All three buttons are always built; the button count only changes their width or vertical
// stacking. The box starts sliding in as soon as the layout is done.
_apre_box();
return "";
}
/**
 * On a panel taller than it is wide, puts the icon under the title at 1.5 title heights, halves
 * its height and makes it twice as wide as high. A 100x100 px icon becomes 50 px high and 100 px
 * wide, centered. Otherwise it collapses the icon and starts the message area at the title's
 * bottom.
 */
public String  _mbicon_top() throws Exception{
if (_panel.getHeight()>_panel.getWidth()) { 
_mbicon.setTop((int) (_title.getHeight()*1.5));
_mbicon.setHeight((int) (_mbicon.getHeight()*0.5));
_mbicon.setWidth((int) (_mbicon.getHeight()*2));
_mbicon.setLeft((int) (_panel.getWidth()*0.5-_mbicon.getWidth()*0.5));
_msgscrollview.setTop((int) (_mbicon.getTop()+_mbicon.getHeight()+_msgscrollview.getHeight()*0.45-_message.getHeight()*0.5));
_msgscrollview.setHeight(_message.getHeight());
 }else {
_mbicon.setHeight((int) (0));
_msgscrollview.setTop(_title.getHeight());
_msgscrollview.setHeight(_yesbuttonpanel.getTop());
 };
return "";
}
/**
 * Multiplies the current size, so repeated calls compound; the scroll and label heights are not
 * remeasured here.
 */
public String  _message_text_size(double _factor) throws Exception{
_message.setTextSize((float) (_message.getTextSize()*_factor));
return "";
}
/**
 * Action 0 (finger down) tints the touched button. Action 1 (finger up) restores the panel color,
 * records the button's tag and schedules `<event>_risp` after this event returns. `SubExists`
 * avoids an error when the caller has no such sub.
 */
public String  _pressedbutton_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _but = null;
_but = new anywheresoftware.b4a.objects.PanelWrapper();
// `Sender` is the button panel that raised the event, since all three share the "PressedButton"
// event name.
_but.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_action==0) { 
_but.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (140),(int) (140)));};
if (_action==1) { 
_but.setColor(_c_1);
_buttonselected = BA.ObjectToString(_but.getTag());
_but_disable();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_msgmodule,_msgboxevent+"_risp")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_msgmodule,_msgboxevent+"_risp");};
 };
return "";
}
/**
 * Reloads the icon from the name given to `_initialize`, for example after a `set_icon2`,
 * `set_icon_on` or `set_icon_of` swap.
 */
public String  _set_icon() throws Exception{
_icon1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icona);
_mbicon.SetBackgroundImageNew((android.graphics.Bitmap)(_icon1.getObject()));
return "";
}
public String  _set_icon_of() throws Exception{
// Swaps the last six characters of the name (the "on.png" of "allarme_on.png") for "of.png". A
// name shorter than 6 characters throws.
_icon1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icona.substring((int) (0),_icona.length()-6)+"of.png");
_mbicon.SetBackgroundImageNew((android.graphics.Bitmap)(_icon1.getObject()));
return "";
}
/**
 * Opposite swap of `set_icon_of`: the last six characters become "on.png", with the same throw for
 * names under six characters.
 */
public String  _set_icon_on() throws Exception{
_icon1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icona.substring((int) (0),_icona.length()-6)+"on.png");
_mbicon.SetBackgroundImageNew((android.graphics.Bitmap)(_icon1.getObject()));
return "";
}
/**
 * Loads the same asset name with a "2_" prefix.
 */
public String  _set_icon2() throws Exception{
_icon1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2_"+_icona);
_mbicon.SetBackgroundImageNew((android.graphics.Bitmap)(_icon1.getObject()));
return "";
}
/**
 * `_align` "L", "C" or "R" (in any case) picks the gravity; any other value keeps LEFT. The text
 * height is measured for the label's current width, and both the label and the scroll's inner
 * panel get that height, so long text scrolls.
 */
public String  _showmessage(String _txt,String _align) throws Exception{
anywheresoftware.b4a.objects.StringUtils _u = null;
String _gravity = "";
_u = new anywheresoftware.b4a.objects.StringUtils();
_gravity = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
switch (BA.switchObjectToInt(_align.toUpperCase(),"L","C","R")) {
case 0:
_gravity = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 break;
case 1:
_gravity = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 break;
case 2:
_gravity = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 break;
}
;
_message.setText(BA.ObjectToCharSequence(_txt));
_message.setGravity((int) (Double.parseDouble(_gravity)));
_msgscrollview.getPanel().setHeight(_u.MeasureMultilineTextHeight((android.widget.TextView)(_message.getObject()),BA.ObjectToCharSequence(_message.getText())));
_message.setHeight(_u.MeasureMultilineTextHeight((android.widget.TextView)(_message.getObject()),BA.ObjectToCharSequence(_message.getText())));
return "";
}
/**
 * Collapses the icon and fills the area from 5 px below the title to 5 dip above the buttons with
 * `_obj`, 8 dip narrower than the scroll view. For example, a 120 px title gives top 125; an 800
 * px panel, 100 px buttons and 10 px for 5 dip then give a height of 565. An `_height` above that
 * height makes it scroll.
 */
public String  _showpan(anywheresoftware.b4a.objects.PanelWrapper _obj,int _height) throws Exception{
_mbicon.setHeight((int) (0));
_msgscrollview.setTop(_title.getHeight()+_mbicon.getHeight()+5);
_msgscrollview.setHeight((int) (_panel.getHeight()-_msgscrollview.getTop()-_yesbuttonpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_msgscrollview.getPanel().AddView((android.view.View)(_obj.getObject()),(int) (0),(int) (0),_msgscrollview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_height);
_msgscrollview.getPanel().setHeight(_height);
return "";
}
/**
 * Same as `showpan`, but keeps the icon's height and starts the area two title heights down.
 */
public String  _showpan2(anywheresoftware.b4a.objects.PanelWrapper _obj,int _height) throws Exception{
_msgscrollview.setTop((int) (_title.getHeight()*2+_mbicon.getHeight()));
_msgscrollview.setHeight((int) (_panel.getHeight()-_msgscrollview.getTop()-_yesbuttonpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_msgscrollview.getPanel().AddView((android.view.View)(_obj.getObject()),(int) (0),(int) (0),_msgscrollview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_height);
_msgscrollview.getPanel().setHeight(_height);
return "";
}
/**
 * Collapses both the title and the icon, so the area starts at 5 px.
 */
public String  _showpan3(anywheresoftware.b4a.objects.PanelWrapper _obj,int _height) throws Exception{
_title.setHeight((int) (0));
_mbicon.setHeight((int) (0));
_msgscrollview.setTop(_title.getHeight()+_mbicon.getHeight()+5);
_msgscrollview.setHeight((int) (_panel.getHeight()-_msgscrollview.getTop()-_yesbuttonpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// center the added panel vertically in the scroll view
_msgscrollview.getPanel().AddView((android.view.View)(_obj.getObject()),(int) (0),(int) ((_msgscrollview.getHeight()-_height)/(double)2),_msgscrollview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_height);
// The inner panel is set to the view's own height, so this content never scrolls. An `_height`
// taller than the view gives a negative top in the line above.
_msgscrollview.getPanel().setHeight(_msgscrollview.getHeight());
return "";
}
/**
 * Leaves the scroll view's position and size as they are and only collapses the icon.
 */
public String  _showscroll(anywheresoftware.b4a.objects.PanelWrapper _obj,int _height) throws Exception{
// The panel is added inside the scroll view, whose inner panel takes its height.
_msgscrollview.getPanel().AddView((android.view.View)(_obj.getObject()),(int) (0),(int) (0),_msgscrollview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_height);
_mbicon.setHeight((int) (0));
_msgscrollview.getPanel().setHeight(_height);
return "";
}
/**
 * Draws onto the panel's background with a canvas. The optional top line is at `_top` dip and 3 px
 * thick, and a 1 px line runs 2 dip above the button row. The remaining lines depend on the button
 * count and orientation stored by `_initialize`.
 */
public String  _showseparators(int _top,int _toppathcolor,int _bottompathcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _pth = null;
_pth = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pth.Initialize((android.view.View)(_panel.getObject()));
if (_top>0) { 
_pth.DrawLine(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent(_top),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(_top),_toppathcolor,(float) (3));
};
_pth.DrawLine(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(float) (_yesbuttonpanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(float) (_yesbuttonpanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_bottompathcolor,(float) (1));
// Two horizontal buttons get a vertical divider at half the width. In the other cases a line is
// drawn above "no"; in horizontal layout that line falls on the one above "yes", because all
// buttons share a top.
if (_msgnumberofbuttons==2 && !_msgorientation.toUpperCase().equals("V")) { 
_pth.DrawLine((float) (_panel.getWidth()/(double)2),(float) (_yesbuttonpanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_panel.getWidth()/(double)2),_panel.getHeight(),_bottompathcolor,(float) (1));
 }else {
_pth.DrawLine(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(float) (_nobuttonpanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_panel.getWidth(),(float) (_nobuttonpanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_bottompathcolor,(float) (1));
 };
// Three horizontal buttons get dividers at a third of the width and one button width plus 3 dip
// further right. For 600 px and 198 px buttons at density 2 those are at 200 and 404.
if (_msgnumberofbuttons==3 && !_msgorientation.toUpperCase().equals("V")) { 
_pth.DrawLine((float) (_panel.getWidth()/(double)3),(float) (_yesbuttonpanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_panel.getWidth()/(double)3),_panel.getHeight(),_bottompathcolor,(float) (1));
_pth.DrawLine((float) (_panel.getWidth()/(double)3+_yesbuttonpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(float) (_yesbuttonpanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_panel.getWidth()/(double)3+_yesbuttonpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_panel.getHeight(),_bottompathcolor,(float) (1));
 }else {
_pth.DrawLine(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(float) (_cancelbuttonpanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_panel.getWidth(),(float) (_cancelbuttonpanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_bottompathcolor,(float) (1));
 };
// Forces a redraw so the new lines on the panel background appear.
_panel.Invalidate();
return "";
}
/**
 * Needs the panel's final size, so it is meaningful only after `_initialize`.
 */
public String  _showshadow() throws Exception{
_shadow.setBackground((android.graphics.drawable.Drawable)(_rdr._initialize(ba,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(float) (0.78f),_panel.getWidth(),_panel.getHeight()).getObject()));
return "";
}
/**
 * Same layout as `showtitleup`, except that the icon top is the caller's pixel value `_x`.
 */
public String  _showtitleiconup(double _x) throws Exception{
String _factor1 = "";
String _factor2 = "";
// scale factor relative to a 320x480dip reference screen
_factor1 = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)))-1));
_factor2 = BA.NumberToString(Double.parseDouble(_factor1)*0.3+1);
_title.setTop((int) (0));
_title.setLeft((int) (0));
_title.setWidth(_panel.getWidth());
// Halves the current title height, then applies the screen factor. A 120 px title with factor
// 1.075 becomes 64 px, and each further call shrinks it again.
_title.setHeight((int) ((_title.getHeight()/(double)2)*Double.parseDouble(_factor2)));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_mbicon.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_mbicon.setWidth((int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_mbicon.setHeight((int) (_mbicon.getWidth()/(double)2));
_mbicon.setTop((int) (_x));
_mbicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_msgscrollview.setTop(_mbicon.getTop()+_mbicon.getHeight());
_msgscrollview.setHeight((int) (_panel.getHeight()-_msgscrollview.getTop()-_yesbuttonpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
public String  _showtitleup() throws Exception{
String _factor1 = "";
String _factor2 = "";
// scale factor relative to a 320x480dip reference screen
_factor1 = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)))-1));
_factor2 = BA.NumberToString(Double.parseDouble(_factor1)*0.3+1);
_title.setTop((int) (0));
_title.setLeft((int) (0));
_title.setWidth(_panel.getWidth());
_title.setHeight((int) ((_title.getHeight()/(double)2)*Double.parseDouble(_factor2)));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_mbicon.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_mbicon.setWidth((int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_mbicon.setHeight((int) (_mbicon.getWidth()/(double)2));
// Centers the icon on the quarter-height line, then moves it down by the title height. An 800 px
// panel, a 280 px icon and a 64 px title give 200-140+64 = 124.
_mbicon.setTop((int) ((_panel.getHeight()*0.25)-_mbicon.getHeight()/(double)2+_title.getHeight()));
_mbicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_msgscrollview.setTop(_mbicon.getTop()+_mbicon.getHeight());
_msgscrollview.setHeight((int) (_panel.getHeight()-_msgscrollview.getTop()-_yesbuttonpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender so that `Sender(ba)` in event subs can read it. Returning `SubNotFound` tells
// BA that no sub is handled here, so the call is resolved through the reflected table instead.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
