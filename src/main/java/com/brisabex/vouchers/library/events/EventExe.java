/*
 * Adapts an IHandler to Bukkit's event API. register subscribes this object as both listener and
 * executor for the stored event class at NORMAL priority. Each fired event is then passed straight
 * to the handler. register returns this so it can end a builder chain.
 */
package com.brisabex.vouchers.library.events;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.EventExecutor;
import org.bukkit.plugin.Plugin;

public class EventExe implements EventExecutor, Listener {

    private Class<? extends Event> eventClass;
    private IHandler handler;

    public EventExe(Class<? extends Event> eventClass, IHandler handler) {

        this.eventClass = eventClass;
        this.handler = handler;
    }

    public EventExe register(Plugin pl) {
        Bukkit.getPluginManager().registerEvent(eventClass, this, EventPriority.NORMAL, this, pl);
        return this;
    }

    @Override
    public void execute(Listener listener, Event event) {
        handler.execute(event);
    }
}
