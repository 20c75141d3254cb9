/*
 * Resolves objects by class and optional name. A Provider type becomes a lazy provider, and
 * Application or Context returns the test's application. Any other type is looked up in a cache
 * keyed by class and name. On a miss it is built by the first matching @Provides method of the
 * four modules, or else by the class's @Inject constructor. The arguments of those methods and
 * constructors are resolved the same way, recursively, so a whole chain of dependencies is built
 * on the first request and reused for the rest of the graph's life.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;
import android.content.Context;

import com.eldavik.ncpmobile.di.modules.ApplicationModule;
import com.eldavik.ncpmobile.di.modules.DatabaseModule;
import com.eldavik.ncpmobile.di.modules.NetworkModule;
import com.eldavik.ncpmobile.di.modules.SharedPreferencesModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import dagger.Provides;

/**
 * Builds objects for tests the way the app's Dagger graph wires them: the @Provides methods of the
 * app's modules and the @Inject constructors of its classes, with @Named qualifiers. One instance
 * per type and name for the life of the graph (one test).
 */
public final class AppGraph {

    /**
     * Returned for every Application or Context request and never cached or built.
     */
    private final Application application;
    /**
     * Searched in this order, so a type that two modules provide comes from the earlier module.
     */
    private final Object[] modules = {
            new ApplicationModule(), new SharedPreferencesModule(), new DatabaseModule(), new NetworkModule()};
    /**
     * Keys are the raw class name, "@" and the name, for example
     * "android.content.SharedPreferences@NCPMobileData", or "...@null" when no name is given.
     */
    private final Map<String, Object> instances = new HashMap<>();

    public AppGraph(Application application) {
        this.application = application;
    }

    public <T> T get(Class<T> type) {
        return type.cast(get(type, null));
    }

    public <T> T get(Class<T> type, String name) {
        return type.cast(get((Type) type, name));
    }

    // Synchronized like Dagger's singleton providers: objects asked for from several threads at
    // once (e.g. the database by an io thread and the test thread) are still built only once.
    private synchronized Object get(Type type, String name) {
        // Each get() on the returned Provider resolves the type argument with the same name at
        // that moment, and through the cache it yields the same instance every time.
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Provider.class) {
            Type provided = ((ParameterizedType) type).getActualTypeArguments()[0];
            return (Provider<Object>) () -> get(provided, name);
        }
        // Type arguments are dropped, so two parameterizations of one class share one cache entry
        // and one binding.
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (raw == Application.class || raw == Context.class) {
            return application;
        }
        String key = raw.getName() + "@" + name;
        Object instance = instances.get(key);
        if (instance == null) {
            // Stored only after create returns, so the dependencies built during create enter the
            // cache before this object does.
            instance = create(raw, name);
            instances.put(key, instance);
        }
        return instance;
    }

    private Object create(Class<?> raw, String name) {
        try {
            for (Object module : modules) {
                for (Method method : module.getClass().getMethods()) {
                    // Return types must match exactly, not by subtype, and the @Named values must
                    // be equal, so a method without @Named serves only unnamed requests.
                    if (method.isAnnotationPresent(Provides.class) && method.getReturnType() == raw
                            && equal(name, named(method.getAnnotations()))) {
                        return method.invoke(module, arguments(method.getGenericParameterTypes(),
                                method.getParameterAnnotations()));
                    }
                }
            }
            for (Constructor<?> constructor : raw.getDeclaredConstructors()) {
                if (constructor.isAnnotationPresent(Inject.class)) {
                    // Allows non-public constructors to be used; the first @Inject constructor in
                    // declaration order is taken.
                    constructor.setAccessible(true);
                    return constructor.newInstance(arguments(constructor.getGenericParameterTypes(),
                            constructor.getParameterAnnotations()));
                }
            }
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside a provider method or constructor arrives wrapped as
            // InvocationTargetException and is reported with the type that could not be built.
            throw new IllegalStateException("cannot build " + raw.getName(), e);
        }
        // Reached when neither a module method nor an @Inject constructor fits, giving a message
        // such as "no binding for X @Named Y".
        throw new IllegalStateException("no binding for " + raw.getName() + (name == null ? "" : " @Named " + name));
    }

    private Object[] arguments(Type[] types, Annotation[][] annotations) {
        // Kotlin constructors may carry a synthetic leading parameter without annotations.
        int offset = types.length - annotations.length;
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            arguments[i] = get(types[i], i >= offset ? named(annotations[i - offset]) : null);
        }
        return arguments;
    }

    private static String named(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof Named) {
                return ((Named) annotation).value();
            }
        }
        return null;
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
