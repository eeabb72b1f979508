// Stand-in for the Mintegral SDK: one observer of each kind; not the real SDK.
package com.mbridge.msdk.dycreator.registry;

import com.mbridge.msdk.dycreator.observer.ClickObserver;
import com.mbridge.msdk.dycreator.observer.EffectObserver;
import com.mbridge.msdk.dycreator.observer.ViewObserver;

import java.util.EnumMap;
import java.util.Map;

public class ObserverRegistry {
    public enum ObserverType {
        VIEW_OBSERVER,
        CLICK_OBSERVER,
        EFFECT_OBSERVER
    }

    private static final ObserverRegistry INSTANCE = new ObserverRegistry();
    private final Map<ObserverType, Object> observers = new EnumMap<>(ObserverType.class);

    private ObserverRegistry() {
        observers.put(ObserverType.VIEW_OBSERVER, new ViewObserver());
        observers.put(ObserverType.CLICK_OBSERVER, new ClickObserver());
        observers.put(ObserverType.EFFECT_OBSERVER, new EffectObserver());
    }

    public static ObserverRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(ObserverType type) {
        return observers.get(type);
    }
}
