// Stand-in for the Bukkit API: the stand-in server's plug-ins and event handlers. Handlers run by
// priority, then in the order they were registered; each gets the events its parameter type
// accepts, and whatever one throws is logged while the server goes on, as Bukkit does.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Logger logger;
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final List<Handler> handlers = new ArrayList<>();

    public PluginManager(Logger logger) {
        this.logger = logger;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void addPlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned, so a private @EventHandler method, which Bukkit would
        // call, is skipped here.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation == null || method.getParameterCount() != 1
                    || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                continue;
            }
            // ignoreCancelled is never read in this stub, unlike Bukkit, which skips cancelled
            // events for such handlers.
            handlers.add(new Handler(plugin, listener, method, annotation));
            logger.info(plugin.getName() + " registered " + handlerName(listener, method) + " for "
                    + method.getParameterTypes()[0].getSimpleName());
        }
        handlers.sort(Comparator.comparing(handler -> handler.annotation().priority()));
    }

    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            if (!handler.method().getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            String name = handlerName(handler.listener(), handler.method());
            // Bukkit does not log each dispatch as this stub does.
            logger.info(event.getEventName() + " -> " + name);
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (InvocationTargetException thrown) {
                logger.severe("Could not pass event " + event.getEventName() + " to " + handler.plugin().getName()
                        + " (" + name + "): " + thrown.getCause());
            } catch (IllegalAccessException thrown) {
                logger.severe("Could not pass event " + event.getEventName() + " to " + handler.plugin().getName()
                        + " (" + name + "): " + thrown);
            }
        }
    }

    private static String handlerName(Listener listener, Method method) {
        return listener.getClass().getSimpleName() + "." + method.getName();
    }

    private record Handler(Plugin plugin, Listener listener, Method method, EventHandler annotation) {
    }
}
