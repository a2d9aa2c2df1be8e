// Stand-in for the B4A runtime's BA (no registry serves it): a module's context, its table of
// subs and the events raised on it. Only the members that this project calls.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public Context context;
    public HashMap<String, Method> htSubs;
    private final Object eventsTarget;

    /** A class module's BA: context from its parent. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    /** An activity's BA: its subs are the activity's own. */
    public BA(Context context, Object eventsTarget, String className) {
        this.context = context;
        applicationContext = context.getApplicationContext();
        this.eventsTarget = eventsTarget;
        loadHtSubs(eventsTarget.getClass());
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    /** Sub and event names are lower case, as the keywords and the views pass them. */
    public boolean subExists(String sub) {
        return htSubs.containsKey(sub);
    }

    /**
     * This stub ignores allowDuringPause and never puts sender into senderHolder, so Sender gives
     * null here; the B4A runtime skips events raised while the activity is paused unless
     * allowDuringPause is set, and makes sender what Sender returns.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always false in this stub; in the B4A runtime it is true while the app runs in rapid debug
     * shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (values[i].equals(test))
                return i;
        return -1;
    }

    public static String TypeToString(Object o, boolean isB4XType) {
        StringBuilder sb = new StringBuilder("[");
        try {
            for (Field f : o.getClass().getFields())
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return sb.append(']').toString();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String method, Object sender, Object[] args) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityObject {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Hide {
    }
}
