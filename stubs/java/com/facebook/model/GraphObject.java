// Stand-in for the Facebook SDK 3 GraphObject: a map of properties, seen through any interface
// that extends GraphObject (getFirstName() reads "first_name").
package com.facebook.model;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public interface GraphObject {

    <T extends GraphObject> T cast(Class<T> graphObjectClass);

    Object getProperty(String propertyName);

    void setProperty(String propertyName, Object propertyValue);

    final class Factory {

        private Factory() {
        }

        public static GraphObject create() {
            return create(GraphObject.class);
        }

        public static <T extends GraphObject> T create(Class<T> graphObjectClass) {
            return create(new HashMap<String, Object>(), graphObjectClass);
        }

        static <T extends GraphObject> T create(final Map<String, Object> map, Class<T> graphObjectClass) {
            InvocationHandler handler = new InvocationHandler() {
                @Override
                @SuppressWarnings("unchecked")
                public Object invoke(Object proxy, Method method, Object[] args) {
                    String name = method.getName();
                    if (name.equals("cast")) {
                        return create(map, (Class<? extends GraphObject>) args[0]);
                    } else if (name.equals("getProperty")) {
                        return map.get((String) args[0]);
                    } else if (name.equals("setProperty")) {
                        map.put((String) args[0], args[1]);
                        return null;
                    } else if (name.equals("equals")) {
                        return proxy == args[0];
                    } else if (name.equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    } else if (name.equals("toString")) {
                        return "GraphObject" + map;
                    } else if (name.startsWith("get") && (args == null || args.length == 0)) {
                        return map.get(propertyName(name.substring(3)));
                    } else if (name.startsWith("set") && args != null && args.length == 1) {
                        map.put(propertyName(name.substring(3)), args[0]);
                        return null;
                    }
                    throw new UnsupportedOperationException(method.toString());
                }
            };
            return graphObjectClass.cast(Proxy.newProxyInstance(graphObjectClass.getClassLoader(),
                    new Class<?>[] { graphObjectClass }, handler));
        }

        /** FirstName -> first_name */
        private static String propertyName(String camel) {
            return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        }
    }
}
