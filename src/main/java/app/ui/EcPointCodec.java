/*
 * Converts elliptic-curve points over prime fields between ECPoint and byte forms. Decoding
 * accepts a 0x02/0x03 prefix with x only or a 0x04 prefix with x and y, and checks that the point
 * lies on the curve. Encoding writes x and y as a fixed 64-byte block, and normalizing reduces
 * coordinates into [0, p). Each public method passes a fixed opcode and its arguments to dispatch,
 * which picks the case to run. Decoding calls copyRange and sqrtModP through their public methods,
 * so dispatch is entered again while a decode is running.
 */
package app.ui;

import java.math.BigInteger;
import java.security.InvalidParameterException;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class EcPointCodec {
	public static ECPoint decodePoint(EllipticCurve curve, byte[] encoded) {
		return (ECPoint)dispatch(28611, curve, encoded);
	}

	public static byte[] copyRange(byte[] source, int start, int end) {
		return (byte[])dispatch(162114, source, start, end);
	}

	public static ECPoint normalizePoint(EllipticCurve curve, ECPoint point) {
		return (ECPoint)dispatch(81061, curve, point);
	}

	public static byte[] encodePoint(EllipticCurve curve, ECPoint point) {
		return (byte[])dispatch(71524, curve, point);
	}

	public static BigInteger sqrtModP(BigInteger value, BigInteger modulus) {
		return (BigInteger)dispatch(52454, value, modulus);
	}

	// Selects the operation from the opcode reduced by a runtime seed
	public static Object dispatch(int op, Object... args) {
        // The case comes from the opcode's remainder modulo a value mixed with
        // SeedGenerator.getSeed(). The opcodes are positive, so the remainder is never negative,
        // but a zero divisor throws ArithmeticException.
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
		case 2:
			byte[] source = (byte[]) args[0];
			int start = (int) args[1];
			int end = (int) args[2];
			int length = end - start;
			// A negative range throws, and the message puts start and end around a separator
			// decoded at runtime.
			if (length < 0) {
				// Decode the separator text of the error message
				short mask = (short) (RandomSource.nextInt2() ^ 0x6436);
				short step = (short) (RandomSource.nextInt2() ^ 0x59fe);
				int[] decoded = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec mapper = CharCodec.of(codePoint);
					int index = mapper.toIndex(codePoint);
					short keyValue = KeyTable.KEY[count % KeyTable.KEY.length];
					is: {
					}
					decoded[count] = mapper.fromIndex(index - (keyValue ^ (count * step + mask)));
					count++;
				}
				String message = new StringBuilder().append(start)
						.append(new String(decoded, 0, count))
						.append(end).toString();
				throw new IllegalArgumentException(message);
			}
			// The result always has end - start bytes, and bytes past the end of source stay zero.
			// For example, a 5-byte source with start 3 and end 8 gives 5 bytes: 2 copied and 3
			// zero.
			byte[] _res = new byte[length];
			System.arraycopy(source, start, _res, 0,
					Math.min(source.length - start, length));
			return _res;
		case 6:
			BigInteger value = (BigInteger) args[0];
			BigInteger modulus = (BigInteger) args[1];

			BigInteger result = BigInteger.ZERO;
			BigInteger ONE = BigInteger.ONE;
			BigInteger TWO = BigInteger.valueOf(2);
			BigInteger THREE = BigInteger.valueOf(3);
			BigInteger FOUR = BigInteger.valueOf(4);

			// Handle special cases
			if (value.compareTo(BigInteger.ZERO) < 0) {
				String message = StringDecoder.decode("",
						(short) (RandomSource.nextInt2() ^ 0xfffffc49),
						(short) (RandomSource.nextInt2() ^ 0xffffd978));
				throw new IllegalArgumentException(message);
			}
			if (value.compareTo(BigInteger.ZERO) == 0) {
				return BigInteger.ZERO;
			}

			if (modulus.mod(TWO).equals(BigInteger.ZERO)) {
				String message = StringDecoder.decode("",
						(short) (RandomSource.nextInt2() ^ 0xffff9082),
						(short) (RandomSource.nextInt2() ^ 0xffffdc06));
				throw new IllegalArgumentException(message);
			}

			// Check if value is a quadratic residue modulo modulus
			if (!value.modPow(modulus.subtract(ONE).divide(TWO), modulus).equals(ONE)) {
				return null; // Not a quadratic residue
			}

			// Find Q and S such that modulus-1 = Q*2^S
			BigInteger Q = modulus.subtract(ONE);
			int S = 0;
			while (Q.mod(TWO).equals(BigInteger.ZERO)) {
				Q = Q.divide(TWO);
				S++;
			}

			// S == 1 means p is 3 mod 4, so the root is value^((p+1)/4). For p = 7 and value 2,
			// 2^2 = 4 and 4^2 = 16 ≡ 2.
			if (S == 1) {
				result = value.modPow(modulus.add(ONE).divide(FOUR), modulus);
			} else {
				// Searches upward for a quadratic non-residue z. The value 1 is always a residue,
				// so the first pass always moves on.
				BigInteger z = BigInteger.ONE;
				while (z.modPow(modulus.subtract(ONE).divide(TWO), modulus)
						.equals(ONE)) {
					z = z.add(ONE);
				}

				BigInteger _c = z.modPow(Q, modulus);
				result = value.modPow(Q.add(ONE).divide(TWO), modulus);
				BigInteger t = value.modPow(Q, modulus);
				int m = S;

				// Each round keeps result^2 ≡ value * t and lowers the power-of-two order of t,
				// until t reaches 1.
				while (!t.equals(ONE)) {
					// Find the smallest i such that t^(2^i) = 1
					BigInteger temp = t;
					int i = 0;
					while (!temp.equals(ONE) && i < m - 1) {
						temp = temp.modPow(TWO, modulus);
						i++;
					}

					// b = _c^(2^(m-i-1))
					BigInteger b = _c.modPow(TWO.pow(m - i - 1), modulus);

					result = result.multiply(b).mod(modulus);
					t = t.multiply(b).mod(modulus).multiply(b).mod(modulus);
					_c = b.multiply(b).mod(modulus);
					m = i;
				}
			}
			return result;
		case 4:
			EllipticCurve curve = (EllipticCurve) args[0];
			ECPoint point = (ECPoint) args[1];
			// The cast limits this case to prime-field curves; other field types throw
			// ClassCastException.
			BigInteger pP = ((ECFieldFp)curve.getField()).getP();

			BigInteger xA = point.getAffineX().mod(pP);
			BigInteger yA = point.getAffineY().mod(pP);

			// toByteArray is signed, so a 32-byte value with its top bit set gains a leading zero
			// byte and has 33 bytes; that byte is dropped below.
			byte[] xBa = xA.toByteArray();
			byte[] yBa = yA.toByteArray();

			String invalidLengthMessage = StringDecoder.decode("",
					(short) (RandomSource.nextInt2() ^ 0xffffdab2));

			int toDiscardFirstByte = 0;

			int lXBa = xBa.length;
			if (lXBa == 33) {
				toDiscardFirstByte = 1;
			} else if (lXBa > 32) {
				throw new InvalidParameterException(invalidLengthMessage);
			}

			int lyBa = yBa.length;
			int toDiscardFirstByteLy = 0;
			if (lyBa == 33) {
				toDiscardFirstByteLy = 1;
			} else if (lyBa > 32) {
				throw new InvalidParameterException(invalidLengthMessage);
			}

			byte[] pKey = new byte[64];
			// Each coordinate is right-aligned in its 32-byte half with leading zeros. For
			// example, a 30-byte x is written from offset 2.
			System.arraycopy(xBa, toDiscardFirstByte, pKey, 32 - lXBa + toDiscardFirstByte, lXBa - toDiscardFirstByte);
			System.arraycopy(yBa, toDiscardFirstByteLy, pKey, 64 - lyBa + toDiscardFirstByteLy, lyBa - toDiscardFirstByteLy);

			// The output has no format prefix byte, unlike the encodings that decodePoint accepts.
			return pKey;
		case 3:
			EllipticCurve curv = (EllipticCurve) args[0];
			byte[] encoded = (byte[]) args[1];
			BigInteger p = ((ECFieldFp)curv.getField()).getP();
			BigInteger x;
			BigInteger y;
			BigInteger a;
			if (encoded.length == 0) {
				throw new IllegalArgumentException("Empty point encoding");
			}
			// The first byte selects the format: 0x02 or 0x03 for x only, 0x04 for x and y.
			switch (encoded[0]) {
			case 0x02:
			case 0x03:
				BigInteger coeffA = curv.getA();
				BigInteger coeffB = curv.getB();

				// All bytes after the prefix form x as an unsigned number, whatever their count.
				x = new BigInteger(1, copyRange(encoded, 1, encoded.length));
				if (x.compareTo(p) >= 0) {
					throw new IllegalArgumentException("Point is not on the curve");
				}

				// Compute y^2 = x^3 + ax + b
				a = x.pow(3).add(coeffA.multiply(x)).add(coeffB).mod(p);

				// Use a modular square root algorithm to find y
				y = sqrtModP(a, p);
				if (y == null) {
					throw new IllegalArgumentException("Point is not on the curve");
				}

				// Select the correct y based on the encoding
				if (y.testBit(0) != (encoded[0] == 0x03)) {
					y = p.subtract(y);
				}

				return new ECPoint(x, y);
			case 4:
				// Each coordinate gets half of the bytes after the prefix. With an even total
				// length, the last byte is ignored; for example, 65 bytes gives half = 32.
				int half = (encoded.length - 1) / 2;

				x = new BigInteger(1, copyRange(encoded, 1, 1 + half));
				y = new BigInteger(1, copyRange(encoded, 1 + half, 1 + 2 * half));

				// Rejects coordinates outside [0, p) and any pair that fails y^2 ≡ x^3 + ax + b.
				if (x.compareTo(p) >= 0 || y.compareTo(p) >= 0
						|| !y.multiply(y).mod(p).equals(
								x.pow(3).add(curv.getA().multiply(x)).add(curv.getB()).mod(p))) {
					throw new IllegalArgumentException("Point is not on the curve");
				}

				return new ECPoint(x, y);
			default:
				// Decode the error message for an unknown point format
				short mask = (short) (RandomSource.nextInt2() ^ 0xffffe4c3);
				int[] decoded = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec mapper = CharCodec.of(codePoint);
					int index = mapper.toIndex(codePoint);
					decoded[count] = mapper.fromIndex(index - (mask + mask + mask + count));
					count++;
				}
				String message = new String(decoded, 0, count);
				throw new IllegalArgumentException(message);
			}
		case 5:
			EllipticCurve curve2 = (EllipticCurve) args[0];
			ECPoint point3 = (ECPoint) args[1];
			BigInteger p3 = ((ECFieldFp)curve2.getField()).getP();
			BigInteger x3 = point3.getAffineX();
			BigInteger y3 = point3.getAffineY();

			if (y3.signum() < 0) {
				y3 = y3.negate().mod(p3);
			}

			// Reducing both coordinates puts them in [0, p), so equal points compare equal.
			x3 = x3.mod(p3);
			y3 = y3.mod(p3);

			return new ECPoint(x3, y3);
		// Any other remainder returns null, and the public casts pass that null back to the
		// caller.
		default:
			return null;
		}
	}

}
