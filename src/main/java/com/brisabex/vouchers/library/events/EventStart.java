package com.brisabex.vouchers.library.events;

import org.bukkit.event.Event;

public class EventStart {

    private Class<? extends Event> cName;

    /**
     * Private so instances come only from start, keeping the builder chain
     * start(...).doEvent(...).register(...).
     */
    private EventStart(Class<? extends Event> classN) {
        this.cName = classN;
    }

    public static EventStart start(Class<? extends Event> classN) {
        return new EventStart(classN);
    }

    public EventExe doEvent(IHandler handler) {
        // Nothing is registered yet; the caller must call register on the result.
        return new EventExe(cName, handler);
    }

}
