package app.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * The app's shared small helpers for strings, resource strings, the "ver_min" field of the API
 * results and the hashCode() steps of the models. The callers name it from several packages; the
 * several names of one helper are kept so that their calls read as they were written.
 */
public final class StringResources {
    private StringResources() {
    }

    /** The string with the given resource id, formatted with the first count arguments. */
    public static String getString(Object[] args, int count, Context context, int resId, String expression) {
        String string = context.getString(resId, Arrays.copyOf(args, count));
        if (string == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return string;
    }

    public static String n(Object[] args, int count, Context context, int resId, String expression) {
        return getString(args, count, context, resId, expression);
    }

    public static String format(Object[] args, int count, Context context, int resId, String expression) {
        return getString(args, count, context, resId, expression);
    }

    public static String formatString(Object[] args, int count, Context context, int resId, String expression) {
        return getString(args, count, context, resId, expression);
    }

    public static String resolveString(Object[] args, int count, Context context, int resId, String expression) {
        return getString(args, count, context, resId, expression);
    }

    public static String getStringFormatted(Object[] args, int count, Context context, int resId, String expression) {
        return getString(args, count, context, resId, expression);
    }

    /** Every occurrence of placeholder in template replaced with value. */
    public static String replace(String template, String placeholder, String value) {
        return template.replace(placeholder, value);
    }

    public static String v(String template, String placeholder, String value) {
        return replace(template, placeholder, value);
    }

    public static String format(String template, String placeholder, String value) {
        return replace(template, placeholder, value);
    }

    public static String replacePlaceholder(String template, String placeholder, String value) {
        return replace(template, placeholder, value);
    }

    public static String fillPlaceholder(String template, String placeholder, String value) {
        return replace(template, placeholder, value);
    }

    public static String formatTemplate(String template, String placeholder, String value) {
        return replace(template, placeholder, value);
    }

    public static String formatValue(String template, String placeholder, String value) {
        return replace(template, placeholder, value);
    }

    /** The value of a static field (such as a result type's "ver_min"), made accessible first. */
    public static Object readField(Field field, boolean accessible, Class<?> owner) {
        field.setAccessible(accessible);
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object h(Field field, boolean accessible, Class<?> owner) {
        return readField(field, accessible, owner);
    }

    public static Object readFieldValue(Field field, boolean accessible, Class<?> owner) {
        return readField(field, accessible, owner);
    }

    public static Object getFieldValue(Field field, boolean accessible, Class<?> owner) {
        return readField(field, accessible, owner);
    }

    public static Object fieldValue(Field field, boolean accessible, Class<?> owner) {
        return readField(field, accessible, owner);
    }

    public static Object getStaticField(Field field, boolean accessible, Class<?> owner) {
        return readField(field, accessible, owner);
    }

    public static Object getStaticValue(Field field, boolean accessible, Class<?> owner) {
        return readField(field, accessible, owner);
    }

    /** Logs an error under tag: the message followed by the error. */
    public static void logError(String message, String tag, Throwable error) {
        Log.e(tag, message + error, error);
    }

    /** One step of a hashCode(): (hash + value's hash) * multiplier. */
    public static int hash(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int b(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    public static int addIntHash(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    public static int combineIntHash(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    /** The same step with the value given last. */
    public static int c(int hash, int multiplier, Object value) {
        return hash(value, hash, multiplier);
    }

    public static int d(int hash, int multiplier, Object value) {
        return hash(value, hash, multiplier);
    }

    public static int addBooleanHash(int hash, int multiplier, Object value) {
        return hash(value, hash, multiplier);
    }

    public static int addLongHash(int hash, int multiplier, Object value) {
        return hash(value, hash, multiplier);
    }

    public static int combineBoolean(int hash, int multiplier, Object value) {
        return hash(value, hash, multiplier);
    }

    public static int combineLong(int hash, int multiplier, Object value) {
        return hash(value, hash, multiplier);
    }

    public static int combineLongHash(int hash, int multiplier, Object value) {
        return hash(value, hash, multiplier);
    }

    public static int hashBoolean(int hash, int multiplier, Object value) {
        return hash(value, hash, multiplier);
    }

    public static int mixBooleanHash(int hash, int multiplier, Object value) {
        return hash(value, hash, multiplier);
    }

    /** True when the list equals the empty list a model starts with, so it may be left out. */
    public static boolean isEmptyList(Object list) {
        return list != null && list.equals(new ArrayList<>());
    }

    public static boolean u(Object list) {
        return isEmptyList(list);
    }

    public static boolean isDefaultList(Object list) {
        return isEmptyList(list);
    }

    public static boolean isEmpty(Object list) {
        return isEmptyList(list);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and end to sb and gives the whole text. */
    public static String appendValue(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void appendLong(StringBuilder sb, String label, Object value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }

    public static String formatRange(int start, int end, String startLabel, String endLabel, StringBuilder sb) {
        sb.append(startLabel);
        sb.append(start);
        sb.append(endLabel);
        sb.append(end);
        return sb.toString();
    }

    /** A bundle holding one string. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The error for an element found where none was expected; the element is taken. */
    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    /** The string resId of the app's activity formatted with args; "" while there is none. */
    public static String format(Object[] args, int resId) {
        android.app.Activity activity = com.selvalio.android.core.common.JniHelper.instance.activity;
        return activity != null ? activity.getString(resId, args) : "";
    }

    /** replace under the name the RSS item screen calls. */
    public static String fill(String template, String placeholder, String value) {
        return replace(template, placeholder, value);
    }
}
