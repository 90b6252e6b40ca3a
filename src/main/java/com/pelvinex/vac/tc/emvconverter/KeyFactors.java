/*
 * Carries RSA key material in one of two forms, two factors with an exponent or a modulus with an
 * exponent, chosen by the constructor; fields that constructor does not set stay null.
 */
package com.pelvinex.vac.tc.emvconverter;

import java.math.BigInteger;

public class KeyFactors
{

	private BigInteger p1;
	private BigInteger p2;
	private BigInteger exponent;
	private BigInteger modulus;

	/**
	 * Package-private; leaves every field null.
	 */
	KeyFactors()
	{

	}

	public KeyFactors(BigInteger p1, BigInteger p2, BigInteger exponent2)
	{
		this.p1 = p1;
		this.p2 = p2;
		this.exponent = exponent2;
	}
	public KeyFactors(BigInteger modulusKey, BigInteger exponent2)
	{
		this.modulus = modulusKey;
		this.exponent = exponent2;
	}

	public BigInteger getP1()
	{
		return p1;
	}

	public BigInteger getP2()
	{
		return p2;
	}

	public BigInteger getModulus()
	{
		return modulus;
	}

	public BigInteger getExpo()
	{
		return exponent;
	}
}
