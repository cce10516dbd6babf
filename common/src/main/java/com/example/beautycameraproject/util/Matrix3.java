package com.example.beautycameraproject.util;

/**
 * A 3x3 matrix in row-major order, in the layout of android.graphics.Matrix#getValues, used to
 * invert an image matrix.
 */
public class Matrix3 {
    private final float[] data = new float[9];

    /** Takes a copy of the nine values, row by row. */
    public Matrix3(float[] values) {
        if (values == null || values.length < 9) {
            throw new IllegalArgumentException("need 9 values");
        }
        System.arraycopy(values, 0, data, 0, 9);
    }

    /** Returns a copy of the nine values, row by row. */
    public float[] getValues() {
        float[] copy = new float[9];
        System.arraycopy(data, 0, copy, 0, 9);
        return copy;
    }

    /** Returns the inverse (adjugate over determinant); throws if the matrix has none. */
    public Matrix3 inverseMatrix() {
        double a = data[0], b = data[1], c = data[2];
        double d = data[3], e = data[4], f = data[5];
        double g = data[6], h = data[7], i = data[8];
        double c00 = e * i - f * h;
        double c01 = f * g - d * i;
        double c02 = d * h - e * g;
        double det = a * c00 + b * c01 + c * c02;
        if (det == 0) {
            throw new IllegalStateException("matrix is not invertible");
        }
        double s = 1.0 / det;
        float[] r = new float[9];
        r[0] = (float) (c00 * s);
        r[1] = (float) ((c * h - b * i) * s);
        r[2] = (float) ((b * f - c * e) * s);
        r[3] = (float) (c01 * s);
        r[4] = (float) ((a * i - c * g) * s);
        r[5] = (float) ((c * d - a * f) * s);
        r[6] = (float) (c02 * s);
        r[7] = (float) ((b * g - a * h) * s);
        r[8] = (float) ((a * e - b * d) * s);
        return new Matrix3(r);
    }
}
