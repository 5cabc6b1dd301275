// Stand-in for Minecraft: a source of random numbers (backed by java.util.Random).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/**
	 * Minecraft returns its own LegacyRandomSource here rather than java.util.Random, so the
	 * number sequences differ.
	 */
	static RandomSource create() {
		return new JavaRandom(new Random());
	}

	int nextInt(int bound);

	// nextFloat()
	float m_188501_();

	double nextDouble();

	double nextGaussian();

	class JavaRandom implements RandomSource {
		private final Random random;

		public JavaRandom(Random random) {
			this.random = random;
		}

		@Override
		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
		}

		@Override
		public double nextDouble() {
			return random.nextDouble();
		}

		@Override
		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
