/*
 * Keeps a process-wide list of Activity objects in static fields, reached through getInstance(),
 * so screens can be finished singly, by class, or all at once. getInstance() must run first, since
 * it creates the list; among the other methods, only remove checks for null.
 */
package app.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

    public static Stack<Activity> activities;

    public static ActivityStack instance;

    /**
     * synchronized so that two racing first calls cannot create two instances; the other methods
     * are not synchronized.
     */
    public static synchronized ActivityStack getInstance() {

        if (null == instance) {
            instance = new ActivityStack();
            if (null == activities) {
                activities = new Stack<Activity>();
            }
        }

        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void finishLast() {
        // lastElement() throws NoSuchElementException on an empty stack, and the finished activity
        // stays in the list until remove is called.
        Activity activity = activities.lastElement();
        if (null != activity) {
            activity.finish();
        }
    }

    public void finishByClass(Class<?> cls) {
        // Removing through the iterator lets entries drop out during the loop; an activity that is
        // already finishing is neither removed nor finished again.
        Iterator i = activities.iterator();
        while (i.hasNext()) {
            Activity activity = (Activity) i.next();
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                i.remove();
                activity.finish();
            }
        }
    }

    public void finishAll() {
        int size = activities.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (null != activities.get(i)) {
                    activities.get(i).finish();
                }
            }
            // The list is cleared in one step after every entry has been finished, so later remove
            // calls find nothing to remove.
            activities.clear();
        }
    }

    public void remove(Activity activity) {
        if (null != activities) {
            activities.remove(activity);
        }
    }
}
