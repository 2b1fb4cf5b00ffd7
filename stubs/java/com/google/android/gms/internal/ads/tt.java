// Stand-in for the mobile ads SDK's JavaScript message handler holder (ads SDK, not served by any
// registry), as the ad web view's message listener (app.webkit.compat.MultiTypeHandler) reads it:
// E is the handler that gets each message's method and data. Ads never fill, so no message arrives.
// R8 merged ZXing's GenericGFPoly into the same name (app.library.MultiTypeHolder's Reed-Solomon decode:
// D the field, E the coefficients); ZXing keeps that class package-private, so its members are held here.
package com.google.android.gms.internal.ads;

import app.galois.GaloisField;

public class tt {
    public Object D;
    public Object E;

    public tt() {
    }

    // GenericGFPoly(field, coefficients): leading zero coefficients are dropped, all zeros leave {0}.
    public tt(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.D = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int first = 1;
            while (first < length && coefficients[first] == 0) {
                first++;
            }
            if (first == length) {
                coefficients = new int[]{0};
            } else {
                int[] stripped = new int[length - first];
                System.arraycopy(coefficients, first, stripped, 0, stripped.length);
                coefficients = stripped;
            }
        }
        this.E = coefficients;
    }

    // getDegree
    public int n() {
        return ((int[]) E).length - 1;
    }

    // isZero
    public boolean p() {
        return ((int[]) E)[0] == 0;
    }

    // getCoefficient(degree)
    public int m(int degree) {
        int[] coefficients = (int[]) E;
        return coefficients[coefficients.length - 1 - degree];
    }

    // evaluateAt(a)
    public int j(int a) {
        int[] coefficients = (int[]) E;
        if (a == 0) {
            return m(0);
        }
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result ^= coefficient;
            }
            return result;
        }
        GaloisField field = (GaloisField) D;
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = field.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }

    // addOrSubtract(other)
    public tt f(tt other) {
        if (!D.equals(other.D)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (p()) {
            return other;
        }
        if (other.p()) {
            return this;
        }
        int[] smaller = (int[]) E;
        int[] larger = (int[]) other.E;
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new tt((GaloisField) D, sum);
    }

    // multiply(scalar)
    public tt u(int scalar) {
        GaloisField field = (GaloisField) D;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) E;
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new tt(field, product);
    }
}
