/*
 * Starts an event-handler chain. start captures the event class and doEvent pairs it with a
 * handler in an EventExe, which still needs register.
 */
package com.brisabex.vouchers.library.events;

import org.bukkit.event.Event;

public class EventStart {

    private Class<? extends Event> eventClass;

    private EventStart(Class<? extends Event> eventClass) {
        this.eventClass = eventClass;
    }

    public static EventStart start(Class<? extends Event> eventClass) {
        return new EventStart(eventClass);
    }

    public EventExe doEvent(IHandler handler) {
        return new EventExe(eventClass, handler);
    }

}
