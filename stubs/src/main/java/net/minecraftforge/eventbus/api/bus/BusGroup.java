// Stand-in for Forge's BusGroup.
package net.minecraftforge.eventbus.api.bus;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class BusGroup {
    public static final BusGroup DEFAULT = new BusGroup();
    private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    /**
     * The lookup is ignored here, unlike Forge, whose BusGroup uses it to access listener methods.
     */
    public void register(MethodHandles.Lookup lookup, Object listener) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(Map.entry(method, listener));
        }
    }

    public void post(Object event) {
        for (Map.Entry<Method, Object> listener : listeners) {
            if (listener.getKey().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.getKey().invoke(listener.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
