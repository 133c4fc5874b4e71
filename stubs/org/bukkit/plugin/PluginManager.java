// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
    private record Handler(Class<?> type, Listener listener, EventExecutor executor) { }

    private final List<Handler> handlers = new ArrayList<>();

    /**
     * Priority and plugin are ignored, so handlers run in registration order, unlike Bukkit, which
     * orders them by priority.
     */
    public void registerEvent(Class<? extends Event> type, Listener listener, EventPriority priority, EventExecutor executor, Plugin plugin) {
        handlers.add(new Handler(type, listener, executor));
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Handler(method.getParameterTypes()[0], listener, (l, event) -> {
                    try {
                        method.invoke(l, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
    }

    public void callEvent(Event event) {
        handlers.stream().filter(handler -> handler.type().isInstance(event)).toList().forEach(handler -> handler.executor().execute(handler.listener(), event));
    }
}
