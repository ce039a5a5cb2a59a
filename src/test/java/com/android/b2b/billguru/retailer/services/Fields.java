package com.android.b2b.billguru.retailer.services;

import android.view.View;

import java.lang.reflect.Field;

/** Reads a screen's private state a test waits on (lists loaded from the server or Room). */
final class Fields {
    private Fields() {
    }

    static Object get(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(View root, int id) {
        return (T) root.findViewById(id);
    }
}
