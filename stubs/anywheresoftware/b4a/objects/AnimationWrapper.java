// Stand-in for the B4A runtime's AnimationWrapper (no registry serves it): a view animation that
// raises <event>_animationend when it ends, if the event name is not empty.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
    private Animation animation;

    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        initialize(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        initialize(ba, eventName, new AlphaAnimation(fromAlpha, toAlpha));
    }

    private void initialize(final BA ba, final String eventName, Animation animation) {
        this.animation = animation;
        if (eventName.length() > 0)
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation a) {
                }

                public void onAnimationRepeat(Animation a) {
                }

                public void onAnimationEnd(Animation a) {
                    ba.raiseEvent2(AnimationWrapper.this, false, eventName.toLowerCase(BA.cul) + "_animationend", false);
                }
            });
    }

    public void setDuration(long duration) {
        animation.setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(animation);
    }
}
