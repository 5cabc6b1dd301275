/*
 * Shrinks linearly from 0.8 at age 0 to 0 at age 24, so age 12 gives 0.4.
 */
package net.mcreator.pcraftrevorn.procedures;

public class RabbitParticleParticleVisualScaleProcedure {
	public static double execute(double age) {
		return (1 - age / 24) * 0.8;
	}
}
