/*
 * Produces random ints with the 48-bit linear congruential step and seed scrambling of
 * java.util.Random, seeded from the clock.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public class RandomNumber_impl{

	private long seed;

	RandomNumber_impl() {
		setSeed(System.currentTimeMillis());
	}


	public void setSeed(long seed) {
		this.seed = (seed ^ 0x5DEECE66DL) & ((1L << 48) - 1);
	}

	protected int next(int bits) {
		seed = (25214903917L * seed + 11) & ((1L << 48) - 1);
		return (int)(seed >>> (48 - bits));
	}

	public int nextInt(int n) {

		if (n<=0)
			throw new IllegalArgumentException("n must be positive");

		if ((n & -n) == n)  // i.e., n is a power of 2
		{
			return (int)((n * (long)next(31)) >> 31);
	   	}

		int bits, val;
		do {
			bits = next(31);
			val = bits % n;
		} while(bits - val + (n-1) < 0);
		return val;
   	}
}
