// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final List<TickTask> tasks = new ArrayList<>();
	private int tickCount;
	public ServerLevel overworld() { return overworld; }
	public int getTickCount() { return tickCount; }
	public void tell(TickTask task) { tasks.add(task); }
	public void tickServer() {
		tickCount++;
		for (Entity entity : List.copyOf(overworld.entities)) {
			if (!entity.isRemoved()) entity.tick();
		}
		// Runs every queued task on the next tick, ignoring getTick; Minecraft may defer them.
		for (TickTask task : List.copyOf(tasks)) if (tasks.remove(task)) task.runnable().run();
	}
}
