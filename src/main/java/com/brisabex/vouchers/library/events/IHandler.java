/*
 * Callback that EventExe invokes with each fired event.
 */
package com.brisabex.vouchers.library.events;

import org.bukkit.event.Event;

public interface IHandler {
    void execute(Event event);
}
