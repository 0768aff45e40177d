/*
 * An immutable pair of doubles, re and im, set once and read through methods of the same names; it
 * defines no arithmetic.
 */
package com.dravatro.aktivocore.data.models.motionsensors;

public class Complex {

    private final double re;
    private final double im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public double re() {
        return re;
    }

    public double im() {
        return im;
    }
}
