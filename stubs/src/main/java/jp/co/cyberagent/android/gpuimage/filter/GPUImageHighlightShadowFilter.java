// Stand-in for GPUImage's highlight/shadow filter (jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter), on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

/** Lifts the shadows by [shadows] (0..1, 0 = unchanged) and darkens the highlights by 1 - [highlights] (1 = unchanged). */
public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    private final float shadows;
    private final float highlights;

    /**
     * Shadows and highlights are fixed when the filter is built: this stub has no no-argument
     * constructor and no setShadows or setHighlights, which GPUImage's filter offers.
     */
    public GPUImageHighlightShadowFilter(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }

    @Override
    void shade(float[] rgb) {
        double l = 0.3 * (rgb[0] + rgb[1] + rgb[2]);
        double shadow = clamp(Math.pow(l, 1.0 / (shadows + 1.0)) - 0.76 * Math.pow(l, 2.0 / (shadows + 1.0)) - l, 0.0, 1.0);
        double highlight = clamp(1.0 - (Math.pow(1.0 - l, 1.0 / (2.0 - highlights)) - 0.8 * Math.pow(1.0 - l, 2.0 / (2.0 - highlights))) - l, -1.0, 0.0);
        double scale = (l + shadow + highlight) / l;
        for (int i = 0; i < 3; i++) rgb[i] = (float) (rgb[i] * scale);
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }
}
