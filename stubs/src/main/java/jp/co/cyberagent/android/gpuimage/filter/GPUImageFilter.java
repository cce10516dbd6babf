// Stand-in for GPUImage's filter base (jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter): filters run on the CPU, each pixel by its shader's formula.
package jp.co.cyberagent.android.gpuimage.filter;

/** The plain filter: leaves the image as it is. Colour filters override {@link #shade}. */
public class GPUImageFilter {

    /** Filters ARGB [pixels] of a [width] x [height] image in place; alpha is kept. */
    public void filterPixels(int[] pixels, int width, int height) {
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgb[0] = (p >> 16 & 255) / 255f;
            rgb[1] = (p >> 8 & 255) / 255f;
            rgb[2] = (p & 255) / 255f;
            shade(rgb);
            pixels[i] = argb(p >>> 24, rgb[0], rgb[1], rgb[2]);
        }
    }

    /** One pixel's colour (r, g, b in 0..1), changed in place as the filter's shader does. */
    void shade(float[] rgb) {
    }

    /** Colour channels are stored in 8 bits between filters, as in the GPU's frame buffers. */
    static int argb(int a, float r, float g, float b) {
        return a << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
    }

    static int channel(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f); // NaN (0/0) gives 0
    }

    /** Channel [shift] (16 red, 8 green, 0 blue) of the pixel at (x, y), clamped to the edges like the GPU's texture. */
    static float at(int[] pixels, int width, int height, int x, int y, int shift) {
        x = Math.max(0, Math.min(width - 1, x));
        y = Math.max(0, Math.min(height - 1, y));
        return (pixels[y * width + x] >> shift & 255) / 255f;
    }
}
