// Game stand-in.
package net.minecraft.util.thread;

import java.util.*;
import java.util.concurrent.*;

public class BlockableEventLoop implements Executor {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private Thread thread;

    public void execute(Runnable task) { tasks.add(task); }
    public boolean m_18695_() { return Thread.currentThread() == thread; }

    public void runAllTasks() {
        // Whichever thread drains the queue becomes the owner; the game's loop keeps one thread.
        thread = Thread.currentThread();
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
    }
}
