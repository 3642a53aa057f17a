/*
 * Static helpers for analytics, resource lookup, dp conversion, number formatting, reading JSON
 * from assets and copying data into view models. Both copying methods take the same path:
 * beanValues flattens a bean into a name-to-value map, from a Map's entries or from the class's
 * declared fields. copyValue then writes each value into the view model's public field of the same
 * name. Names without a matching public field are skipped silently.
 */
package com.jalvira.anbcm.utils;

import android.content.Context;
import android.databinding.ObservableField;

import com.avos.avoscloud.AVAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnbcmUtils {

    /**
     * 统计事件（LeanCloud）。
     */
    public static void doEvent(Context context, String eventId, String label) {
        AVAnalytics.onEvent(context, eventId, label);
    }

    /**
     * 按名字取 drawable 资源 id，没有时为 0。
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    /**
     * 保留两位小数（四舍五入），如 4.9 得 "4.90"。
     */
    public static String formatFloat(double value) {
        // BigDecimal.valueOf works from the double's shortest decimal text, so 2.675 becomes
        // "2.68", and toPlainString never uses exponent notation.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isNotEmptyList(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * 读取 assets 中的 json 文件，读取失败时返回 null。
     */
    public static JsonObject readAssetsJsonFile(Context context, String fileName) {
        // try-with-resources closes the stream on every path; only IOException yields null, while
        // malformed or non-object JSON throws an unchecked exception.
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 每个 bean（对象或 json 解析出的 Map）生成一个 VM（构造参数 Context），同名字段拷贝到 VM：
     * ObservableField 用 set，普通公有字段直接赋值。
     */
    public static <VM> List<VM> parseBeanList2VMList(List<?> beans, Class<VM> vmClass, Context context) {
        List<VM> vmList = new ArrayList<>();
        if (beans == null) {
            return vmList;
        }
        try {
            for (Object bean : beans) {
                // Each VM class needs a public constructor taking exactly one Context; otherwise
                // the reflective failure is rethrown as IllegalArgumentException naming the class.
                VM vm = vmClass.getConstructor(Context.class).newInstance(context);
                for (Map.Entry<String, Object> entry : beanValues(bean).entrySet()) {
                    copyValue(vm, entry.getKey(), entry.getValue());
                }
                vmList.add(vm);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot build " + vmClass.getName(), e);
        }
        return vmList;
    }

    /**
     * 单个 bean 的同名字段拷贝到已有的 VM。
     */
    public static void copyBean2VM(Object bean, Object vm) {
        try {
            for (Map.Entry<String, Object> entry : beanValues(bean).entrySet()) {
                copyValue(vm, entry.getKey(), entry.getValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map<String, Object> beanValues(Object bean) throws IllegalAccessException {
        Map<String, Object> values = new HashMap<>();
        if (bean instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) bean).entrySet()) {
                Object value = entry.getValue();
                // json 数字解析为 Double，整数值按整数文本给 VM 的字符串字段
                if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                    value = String.valueOf(((Double) value).longValue());
                } else if (value instanceof Number || value instanceof Boolean) {
                    value = value.toString();
                }
                values.put(String.valueOf(entry.getKey()), value);
            }
            return values;
        }
        // Walks the hierarchy up to but excluding Object; the containsKey check keeps the subclass
        // value when a superclass declares a field with the same name, and private fields are read
        // too.
        for (Class<?> cls = bean.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || values.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                values.put(field.getName(), field.get(bean));
            }
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private static void copyValue(Object vm, String name, Object value) throws IllegalAccessException {
        Field field;
        try {
            // getField finds public fields only, inherited ones included; a name with no such
            // field is ignored.
            field = vm.getClass().getField(name);
        } catch (NoSuchFieldException e) {
            return;
        }
        // Observable fields receive the value with no type check, null included; other fields are
        // assigned only if not final, the value is non-null and an instance of the field's type,
        // so a String never lands in an int field.
        if (ObservableField.class.isAssignableFrom(field.getType())) {
            ((ObservableField<Object>) field.get(vm)).set(value);
        } else if (value != null && !Modifier.isFinal(field.getModifiers())
                && boxedType(field.getType()).isInstance(value)) {
            field.set(vm, value);
        }
    }

    /**
     * Maps a primitive to its wrapper so isInstance can match boxed values: int gives Integer, and
     * char, the only field type left, gives Character.
     */
    private static Class<?> boxedType(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
