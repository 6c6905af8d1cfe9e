// Stand-in for the Bukkit API: repeating tasks that the stand-in server runs tick by tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Logger logger;
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public BukkitScheduler(Logger logger) {
        this.logger = logger;
    }

    /** Runs the task first after delay ticks, then every period ticks; returns its id. */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(plugin, task, currentTick + Math.max(1, delay), Math.max(1, period)));
        return tasks.size();
    }

    /** Advances one tick and runs the tasks due in it; returns how many ran. */
    public int tick() {
        currentTick++;
        int ran = 0;
        for (int id = 1; id <= tasks.size(); id++) {
            Task task = tasks.get(id - 1);
            if (task.next != currentTick) {
                continue;
            }
            task.next += task.period;
            ran++;
            try {
                task.runnable.run();
            } catch (Throwable thrown) {
                logger.log(Level.WARNING, "Task #" + id + " for " + task.plugin.getName()
                        + " generated an exception: " + thrown);
            }
        }
        return ran;
    }

    private static final class Task {
        private final Plugin plugin;
        private final Runnable runnable;
        private final long period;
        private long next;

        private Task(Plugin plugin, Runnable runnable, long next, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
