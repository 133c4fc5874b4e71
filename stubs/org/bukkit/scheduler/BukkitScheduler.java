// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private record Task(long due, Runnable task) { }

    private final List<Task> tasks = new ArrayList<>();
    private long tick;

    /**
     * Returns nothing, unlike Bukkit, which returns a BukkitTask for cancelling.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.add(new Task(tick + delay, task)); }

    public void tick(long ticks) {
        tick += ticks;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.due() <= tick) {
                tasks.remove(task);
                task.task().run();
            }
        }
    }
}
