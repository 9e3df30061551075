package app.ui;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidParameterSpecException;

/**
 * Point arithmetic on the curve of EcKeyCodec.getCurveParams(), in affine coordinates.
 */
public final class EcMath {

    private static final BigInteger THREE = BigInteger.valueOf(3);

    private EcMath() {
    }

    /** k times the point (double and add). */
    public static ECPoint multiplyPoint(ECPoint point, BigInteger k)
            throws NoSuchAlgorithmException, InvalidParameterSpecException {
        EllipticCurve curve = EcKeyCodec.getCurveParams().getCurve();
        ECPoint result = ECPoint.POINT_INFINITY;
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            result = add(curve, result, result);
            if (k.testBit(i)) {
                result = add(curve, result, point);
            }
        }
        return result;
    }

    private static ECPoint add(EllipticCurve curve, ECPoint p, ECPoint q) {
        if (p.equals(ECPoint.POINT_INFINITY)) {
            return q;
        }
        if (q.equals(ECPoint.POINT_INFINITY)) {
            return p;
        }
        BigInteger m = ((ECFieldFp) curve.getField()).getP();
        BigInteger px = p.getAffineX(), py = p.getAffineY(), qx = q.getAffineX(), qy = q.getAffineY();
        BigInteger slope;
        if (px.equals(qx)) {
            if (!py.equals(qy) || py.signum() == 0) {
                return ECPoint.POINT_INFINITY;
            }
            slope = px.pow(2).multiply(THREE).add(curve.getA()).multiply(py.shiftLeft(1).modInverse(m)).mod(m);
        } else {
            slope = qy.subtract(py).multiply(qx.subtract(px).modInverse(m)).mod(m);
        }
        BigInteger x = slope.pow(2).subtract(px).subtract(qx).mod(m);
        return new ECPoint(x, slope.multiply(px.subtract(x)).subtract(py).mod(m));
    }
}
