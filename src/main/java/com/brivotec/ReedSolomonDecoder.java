/*
 * Corrects a block of GF(256) symbols in place with Reed–Solomon decoding. decode computes twoS
 * syndromes and returns 0 at once when all are zero. Otherwise it runs the extended Euclidean
 * algorithm to get the error locator and evaluator, then finds the locator's roots by exhaustive
 * search. Forney's formula gives the error magnitudes, which are added into received. It returns
 * the number of corrected symbols, and inconsistent data raises ChecksumException.
 */
package com.brivotec;

import com.google.zxing.ChecksumException;

public final class ReedSolomonDecoder {
    public final GaloisField field;

    public ReedSolomonDecoder() {
        this.field = GaloisField.FIELD_256;
    }

    public final int[] findErrorLocations(GaloisPolynomial errorLocator) throws ChecksumException {
        int numErrors = errorLocator.getDegree();
        int[] result = new int[numErrors];
        int e = 0;
        // Tries every nonzero field element as a root, and the inverse of each root is an error
        // location. The search stops early once as many roots as the locator's degree have been
        // found.
        for (int i = 1; i < this.field.getSize() && e < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = this.field.inverse(i);
                e++;
            }
        }
        // Fewer roots than the degree means the locator does not split over the field, so the
        // errors cannot be located.
        if (e != numErrors) {
            throw ChecksumException.getChecksumInstance();
        }
        return result;
    }

    public final GaloisPolynomial[] runEuclid(GaloisPolynomial a, GaloisPolynomial b, int n) throws ChecksumException {
        GaloisPolynomial ta;
        GaloisPolynomial tb;
        // Orders the inputs so the higher-degree polynomial starts as the dividend.
        if (a.getDegree() < b.getDegree()) {
            tb = a;
            ta = b;
        } else {
            ta = a;
            tb = b;
        }
        GaloisPolynomial last_r = ta;
        GaloisPolynomial r = tb;
        GaloisPolynomial last_t = this.field.getZero();
        GaloisPolynomial t = this.field.getOne();
        // The loop runs while the remainder's degree is at least n/2. For example, with n = 10 it
        // stops once the remainder has degree 4 or less.
        while (r.getDegree() >= n / 2) {
            GaloisPolynomial last_r2 = r;
            GaloisPolynomial r2 = last_r;
            GaloisPolynomial t2 = last_t;
            if (last_r2.isZero()) {
                throw ChecksumException.getChecksumInstance();
            }
            GaloisPolynomial q = this.field.getZero();
            int denominatorLeadingTerm = last_r2.getCoefficient(last_r2.getDegree());
            int dltInverse = this.field.inverse(denominatorLeadingTerm);
            // Long division: each pass cancels r2's leading term by subtracting last_r2 times a
            // monomial whose degree is the degree difference and whose scale is
            // leading(r2)/leading(last_r2), and adds that monomial to the quotient q.
            while (r2.getDegree() >= last_r2.getDegree() && !r2.isZero()) {
                int degreeDiff = r2.getDegree() - last_r2.getDegree();
                int scale = this.field.multiply(r2.getCoefficient(r2.getDegree()), dltInverse);
                q = q.add(this.field.buildMonomial(degreeDiff, scale));
                r2 = r2.subtract(last_r2.multiplyByMonomial(degreeDiff, scale));
            }
            last_r = last_r2;
            r = r2;
            last_t = t;
            // Updates the Bezout coefficient as t = q·t − t_prev, using the previous t saved in t2
            // before the division.
            t = q.multiply(t).subtract(t2).normalize();
        }
        // Dividing both results by t(0) makes the locator's constant term 1, as the root search
        // and Forney's formula expect. A zero t(0) cannot be divided out, so decoding fails.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw ChecksumException.getChecksumInstance();
        }
        int inverse = this.field.inverse(sigmaTildeAtZero);
        return new GaloisPolynomial[]{t.scale(inverse), r.scale(inverse)};
    }

    public final int[] errorMagnitudes(GaloisPolynomial errorEvaluator, GaloisPolynomial errorLocator, int[] errorLocations) {
        int degree = errorLocator.getDegree();
        int[] formalDerivativeCoefficients = new int[degree];
        // Formal derivative in characteristic 2: even-power terms vanish, so only odd-index
        // coefficients are kept, each moved down one degree. For example, σ = 1 + a·x + b·x² gives
        // σ' = a.
        for (int i = 1; i <= degree; i++) {
            formalDerivativeCoefficients[degree - i] = (i % 2 == 1) ? errorLocator.getCoefficient(i) : 0;
        }
        GaloisPolynomial formalDerivative = new GaloisPolynomial(this.field, formalDerivativeCoefficients);
        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            // Forney: the magnitude at location X is Ω(X⁻¹) divided by σ'(X⁻¹). Adding to 0 leaves
            // the value unchanged.
            int xiInverse = this.field.inverse(errorLocations[i]);
            int numerator = this.field.add(0, errorEvaluator.evaluateAt(xiInverse));
            int denominator = this.field.inverse(formalDerivative.evaluateAt(xiInverse));
            result[i] = this.field.multiply(numerator, denominator);
        }
        return result;
    }

    public int decode(int[] received, int twoS, int[] erasures) throws ChecksumException {
        GaloisPolynomial poly = new GaloisPolynomial(this.field, received);
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        // Syndrome i is the received polynomial evaluated at field.exp(i), for i from twoS down to
        // 1. The results are stored highest first, so index 0 holds the twoS-th syndrome.
        for (int i = twoS; i > 0; i--) {
            int eval = poly.evaluateAt(this.field.exp(i));
            syndromeCoefficients[twoS - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        if (noError) {
            return 0;
        }
        GaloisPolynomial knownErrors = this.field.getOne();
        for (int erasure : erasures) {
            int log = this.field.exp((received.length - 1) - erasure);
            knownErrors = knownErrors.multiply(new GaloisPolynomial(this.field, new int[]{this.field.add(0, log), 1}));
        }
        GaloisPolynomial sphereEvaluate = new GaloisPolynomial(this.field, syndromeCoefficients);
        // Runs Euclid on x^twoS and the syndrome polynomial. It returns the normalized error
        // locator, then the error evaluator.
        GaloisPolynomial[] sigmaTilt = runEuclid(this.field.buildMonomial(twoS, 1), sphereEvaluate, twoS);
        GaloisPolynomial sigma = sigmaTilt[0];
        GaloisPolynomial tilt = sigmaTilt[1];
        int[] errorLocations = findErrorLocations(sigma);
        int[] errorMagnitudes = errorMagnitudes(tilt, sigma, errorLocations);
        for (int i = 0; i < errorLocations.length; i++) {
            // received holds the highest-degree coefficient first, so the location with log k maps
            // to index length − 1 − k. For example, length 26 and k = 3 gives index 22. A negative
            // index lies outside the block and fails, and entries fixed earlier in this loop stay
            // changed.
            int position = (received.length - 1) - this.field.log(errorLocations[i]);
            if (position < 0) {
                throw ChecksumException.getChecksumInstance();
            }
            received[position] = this.field.add(received[position], errorMagnitudes[i]);
        }
        return errorLocations.length;
    }
}
