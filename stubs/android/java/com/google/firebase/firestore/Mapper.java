/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, which no registry here
 * serves): documents are kept in memory in this process, with the members the app calls.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns what the app writes (maps and beans with getters) into stored field maps, the way
 * Firestore names bean properties: getName() and isOnline() give "name" and "online".
 */
final class Mapper {
    private Mapper() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object data) {
        Object value = toValue(data);
        if (!(value instanceof Map))
            throw new IllegalArgumentException("Invalid data. Data must be a Map or a suitable POJO object");
        return (Map<String, Object>) value;
    }

    private static Object toValue(Object o) {
        if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean
                || o instanceof Date)
            return o;
        if (o instanceof FieldValue)
            return ((FieldValue) o).isServerTimestamp() ? new Date() : null;
        if (o instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
                map.put(String.valueOf(e.getKey()), toValue(e.getValue()));
            return map;
        }
        if (o instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) o)
                list.add(toValue(item));
            return list;
        }
        // Only public getters and is-methods are read, without @Exclude or @PropertyName;
        // Firestore also writes public fields and honours those annotations.
        HashMap<String, Object> map = new HashMap<>();
        for (Method m : o.getClass().getMethods()) {
            if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers())
                    || m.getDeclaringClass() == Object.class)
                continue;
            String name = m.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3)
                property = name.substring(3);
            else if (name.startsWith("is") && name.length() > 2)
                property = name.substring(2);
            else
                continue;
            property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
            try {
                map.put(property, toValue(m.invoke(o)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not serialize property " + property, e);
            }
        }
        return map;
    }
}
