// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Vec3 center;
	private final float radius;
	public Explosion(double x, double y, double z, float radius) {
		this.center = new Vec3(x, y, z);
		this.radius = radius;
	}
	public Vec3 center() { return center; }
	public float radius() { return radius; }
	public enum BlockInteraction {
		DESTROY
	}
}
