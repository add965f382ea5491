// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import org.joml.Vector3f;

public record Vec3(double x, double y, double z) implements Position {
	public Vec3(Vector3f vector) { this(vector.x, vector.y, vector.z); }
	public Vec3 add(Vec3 other) { return new Vec3(x + other.x, y + other.y, z + other.z); }
	public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
	public Vec3 cross(Vec3 other) { return new Vec3(y * other.z - z * other.y, z * other.x - x * other.z, x * other.y - y * other.x); }
	public double lengthSqr() { return x * x + y * y + z * z; }
	public double length() { return Math.sqrt(lengthSqr()); }
	/**
	 * A zero vector gives NaN here; Minecraft returns Vec3.ZERO for very short vectors.
	 */
	public Vec3 normalize() { return scale(1 / length()); }
}
