// Stand-in for Forge's BusGroup.
package net.minecraftforge.eventbus.api.bus;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class BusGroup {
    public static final BusGroup DEFAULT = new BusGroup();
    private final List<Object> listeners = new ArrayList<>();

    public void register(MethodHandles.Lookup lookup, Object listener) {
        listeners.add(listener);
    }

    public void post(Object event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
