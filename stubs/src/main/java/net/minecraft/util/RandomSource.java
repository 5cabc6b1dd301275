// Stand-in for Minecraft: a source of random numbers (backed by java.util.Random).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource create() {
		return new JavaRandom(new Random());
	}

	static RandomSource create(long seed) {
		return new JavaRandom(new Random(seed));
	}

	void setSeed(long seed);

	int nextInt();

	int nextInt(int bound);

	/** A value from min (inclusive) to max (exclusive). */
	default int nextInt(int min, int max) {
		if (min >= max)
			throw new IllegalArgumentException("bound - origin is non positive");
		return min + nextInt(max - min);
	}

	long nextLong();

	boolean nextBoolean();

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
		public void setSeed(long seed) {
			random.setSeed(seed);
		}

		@Override
		public int nextInt() {
			return random.nextInt();
		}

		@Override
		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public long nextLong() {
			return random.nextLong();
		}

		@Override
		public boolean nextBoolean() {
			return random.nextBoolean();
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
