/*
 * Static helpers that open private SharedPreferences files for subclasses, which call getPref() or
 * edit() without naming a file. The name is resolved at run time: the stack is walked to the first
 * class outside BasePref, and that class's @PrefName value picks the file. So the subclass whose
 * code makes the call decides which file is read or written, and a caller without @PrefName fails
 * with a RuntimeException.
 */
package com.selrinia.selriniaIdiom.storage.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mia.commons.utils.UIUtils;

import java.util.Objects;

public abstract class BasePref {

    /**
     * Rejects a null or empty name with NullPointerException before the file is opened in private
     * mode.
     */
    protected static SharedPreferences getPref(String pref) {
        if (TextUtils.isEmpty(pref)) {
            throw new NullPointerException("Shared preferences name is null or empty");
        }
        return UIUtils.getContext().getSharedPreferences(pref, Context.MODE_PRIVATE);
    }

    protected static SharedPreferences getPref() {
        return getPref(getPrefName());
    }

    protected static SharedPreferences.Editor edit() {
        return getPref().edit();
    }

    protected static SharedPreferences.Editor edit(String pref) {
        return getPref(pref).edit();
    }

    /**
     * Resolves the file through the stack lookup like getPref(), so the caller must be an
     * annotated subclass; commit writes before returning.
     */
    protected static void clear() {
        edit().clear().commit();
    }

    public static void clear(String pref) {
        edit(pref).clear().commit();
    }

    /**
     * Any failure inside the try, including the missing-annotation case, is rethrown as a
     * RuntimeException wrapping the cause; a null caller name fails earlier with
     * NullPointerException.
     */
    private static String getPrefName() {
        String callerClassName = getCallerClassName();
        Objects.requireNonNull(callerClassName, "caller class name is null");
        try {
            Class<?> clazz = Class.forName(callerClassName);
            PrefName prefName = clazz.getAnnotation(PrefName.class);
            if (prefName == null) {
                throw new RuntimeException("Not found annotation @PrefName on class:" + callerClassName);
            }
            return prefName.value();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Finds the first BasePref frame, then steps past every consecutive BasePref frame. For
     * PermissionPref.isGuideFirstShow the frames run getCallerClassName, getPrefName, getPref,
     * then PermissionPref, so PermissionPref is returned; null if no frame follows.
     */
    private static String getCallerClassName() {
        StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
        String ownerClassName = BasePref.class.getName();
        int callerIndex = 0;
        for (int i = 0; i < stackElements.length; i++) {
            if (ownerClassName.equals(stackElements[i].getClassName())) {
                callerIndex = i;
                break;
            }
        }
        String callerClassName;
        do {
            callerIndex++;
            if (callerIndex >= stackElements.length) {
                return null;
            }
            callerClassName = stackElements[callerIndex].getClassName();
        } while (ownerClassName.equals(callerClassName));
        return callerClassName;
    }
}
