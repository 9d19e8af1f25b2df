package com.pelvevik.leloan.testing;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Finds and reads what a screen shows, and the fields it keeps to itself. */
public final class Screen {

    private Screen() {}

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown TextView under the view whose text is the given one, or null. */
    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so nothing under an invisible or gone parent is
        // found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Only the whole text matches, never a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                // The search is depth-first, and the first match in child order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The innermost view around the shown text that takes clicks. */
    public static View tappable(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " in " + texts(root), view);
        // The climb stops at the nearest view with a click listener, which is the text view itself
        // if it has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The activity's first fragment of the type, or null. */
    public static <T> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Older support libraries can answer null here instead of an empty list.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // Fragments are checked in manager order. A subclass of the type also matches.
                if (type.isInstance(fragment)) return type.cast(fragment);
            }
        }
        return null;
    }

    /** The activity's dialog of the tag, or null. */
    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A field's value that the screen keeps to itself. */
    public static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the target's own class, so inherited fields are not
            // found.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Null and empty texts are skipped, so the list holds only words actually shown.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
