package com.bralerel.futuristicweapons.util.data;

/**
 * Two values held together. Both are fixed when it is built.
 */
public class BiValue<A, B> {

	private final A a;
	private final B b;

	public BiValue(A a, B b) {
		this.a = a;
		this.b = b;
	}

	public A getA() {
		return a;
	}

	public B getB() {
		return b;
	}
}
