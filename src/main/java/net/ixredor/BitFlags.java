/*
 * A mutable set of bit flags stored in a long.
 */
package net.ixredor;

public class BitFlags {

	public static final BitFlags EMPTY = BitFlags.empty();
	public long bits;

	public BitFlags(long bits) {
		this.bits = bits;
	}

	public static BitFlags empty() {
		return BitFlags.createEmpty();
	}

	public static BitFlags createEmpty() {
		return new BitFlags(0);
	}

	public BitFlags addFlag(int flag) {
		bits |= flag;
		return this;
	}

	/**
	 * Returns true only if every bit of flag is set; flag 0 always returns true.
	 */
	public boolean hasFlag(int flag) {
		return (bits & flag) == flag;
	}
}
